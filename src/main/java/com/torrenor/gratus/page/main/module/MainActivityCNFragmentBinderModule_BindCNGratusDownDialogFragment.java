/*
 * Binds the subcomponent factory for CNGratusDownDialogFragment into the dagger-android injector
 * map, so that the dialog can be injected by its class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.CNGratusDownDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindCNGratusDownDialogFragment.CNGratusDownDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindCNGratusDownDialogFragment {
  private MainActivityCNFragmentBinderModule_BindCNGratusDownDialogFragment() {}

  /**
   * Two modules keyed by the same class in one component would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CNGratusDownDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CNGratusDownDialogFragmentSubcomponent.Factory builder);

  /**
   * No modules; the subcomponent offers the parent's bindings plus the dialog instance, scoped to
   * one injection.
   */
  @Subcomponent
  @FragmentScope
  public interface CNGratusDownDialogFragmentSubcomponent extends AndroidInjector<CNGratusDownDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CNGratusDownDialogFragment> {
    }
  }
}
