/*
 * Connects CrossSellThankYouFragment to dependency injection: its fragment-scoped subcomponent
 * installs CrossSellThankYouFragmentModule, and the subcomponent factory is entered in the
 * class-keyed injector map under the fragment's class.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are child components' builders.
 */
@dagger.Module(subcomponents =
        CrossSellActivityFragmentBinderModule_BindCrossSellThankYouFragment.CrossSellThankYouFragmentSubcomponent.class)
public abstract class CrossSellActivityFragmentBinderModule_BindCrossSellThankYouFragment {

    private CrossSellActivityFragmentBinderModule_BindCrossSellThankYouFragment() {}

  /**
   * dagger.android finds this entry by the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CrossSellThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrossSellThankYouFragmentSubcomponent.Factory builder);

    /**
     * Unlike the plain binder modules, this subcomponent adds CrossSellThankYouFragmentModule,
     * which supplies fragment-level bindings such as the CustomWebViewClient built by its
     * generated factory.
     */
    @Subcomponent(modules = CrossSellThankYouFragmentModule.class)
    @FragmentScope
    public interface CrossSellThankYouFragmentSubcomponent
            extends AndroidInjector<CrossSellThankYouFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CrossSellThankYouFragment> {
        }
    }
}
