/*
 * Registers TncFragment with dagger.android through a module-less FragmentScope subcomponent. A
 * map entry files the subcomponent's factory under TncFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTncFragment {
    private MainActivityFragmentBinderModule_BindTncFragment() {
    }

  /**
   * Binds exposes the factory as the wildcard map value type, and Dagger creates no extra object
   * for it.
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
        interface Factory extends AndroidInjector.Factory<TncFragment> {
        }
    }

}
