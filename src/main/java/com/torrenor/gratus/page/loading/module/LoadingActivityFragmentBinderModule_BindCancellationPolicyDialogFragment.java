/*
 * Registers a per-fragment Dagger subcomponent for CancellationPolicyDialogFragment. The @Binds
 * method puts the subcomponent's factory into the AndroidInjector.Factory map, keyed by the
 * fragment's class. dagger-android's dispatching injector looks the fragment's class up in that
 * map, builds a fresh FragmentScope subcomponent through the factory, and injects the fragment
 * with it.
 */
package com.torrenor.gratus.page.loading.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoadingActivityFragmentBinderModule_BindCancellationPolicyDialogFragment.CancellationPolicyDialogFragmentSubcomponent.class
)
public abstract class LoadingActivityFragmentBinderModule_BindCancellationPolicyDialogFragment {
  private LoadingActivityFragmentBinderModule_BindCancellationPolicyDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CancellationPolicyDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancellationPolicyDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CancellationPolicyDialogFragmentSubcomponent extends AndroidInjector<CancellationPolicyDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancellationPolicyDialogFragment> {}
  }
}
