/*
 * Lets dagger-android inject CancellationPolicyDialogFragment, a dialog from the common view
 * package. It does so by binding the dialog's subcomponent factory into the injector map keyed by
 * its class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindCancellationPolicyDialogFragment.CancellationPolicyDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindCancellationPolicyDialogFragment {
  private MainActivityCNFragmentBinderModule_BindCancellationPolicyDialogFragment() {}

  /**
   * Binds aliases the generated factory as the map value, so no method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(CancellationPolicyDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancellationPolicyDialogFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so injection sees only the parent's bindings and the dialog itself.
   */
  @Subcomponent
  @FragmentScope
  public interface CancellationPolicyDialogFragmentSubcomponent extends AndroidInjector<CancellationPolicyDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancellationPolicyDialogFragment> {
    }
  }
}
