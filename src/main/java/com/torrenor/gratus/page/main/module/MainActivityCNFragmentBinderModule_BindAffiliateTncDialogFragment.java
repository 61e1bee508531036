/*
 * Makes AffiliateTncDialogFragment, a dialog fragment from the affiliate view package, injectable
 * by registering its subcomponent factory in the dagger-android injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.view.dialogfragment.AffiliateTncDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateTncDialogFragment.AffiliateTncDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateTncDialogFragment {
  /**
   * Private constructor; Dagger uses this class only as an annotation holder.
   */
  private MainActivityCNFragmentBinderModule_BindAffiliateTncDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AffiliateTncDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateTncDialogFragmentSubcomponent.Factory builder);

  /**
   * Built anew on every injection, so FragmentScope objects belong to a single dialog instance.
   */
  @Subcomponent
  @FragmentScope
  public interface AffiliateTncDialogFragmentSubcomponent extends AndroidInjector<AffiliateTncDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateTncDialogFragment> {
    }
  }
}
