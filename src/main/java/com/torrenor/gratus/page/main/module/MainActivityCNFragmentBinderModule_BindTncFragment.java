/*
 * Declares a FragmentScope subcomponent for TncFragment and binds its factory under TncFragment's
 * class, so dispatching injection can find it.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTncFragment {

    private MainActivityCNFragmentBinderModule_BindTncFragment() { }

  /**
   * The IntoMap entry is keyed by TncFragment's exact class, and the factory is the value the
   * dispatching injector retrieves.
   */
  @Binds
  @IntoMap
  @ClassKey(TncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TncFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TncFragment> {}
    }

}
