/*
 * Registers RewardLandingFragment with the parent component's dispatching injector. The map entry
 * keyed by its class leads to a factory that creates a subcomponent with
 * RewardLandingFragmentModule installed, and that subcomponent's inject call fills the fragment's
 * fields.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.reward.fragment.RewardLandingFragment;
import com.torrenor.gratus.page.reward.module.RewardLandingFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindRewardLandingFragment.RewardLandingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRewardLandingFragment {

    private MainActivityFragmentBinderModule_BindRewardLandingFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(RewardLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardLandingFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {RewardLandingFragmentModule.class})
    public interface RewardLandingFragmentSubcomponent extends AndroidInjector<RewardLandingFragment> {
        // The create call takes the fragment as a bound instance, so RewardLandingFragmentModule's
        // providers can depend on RewardLandingFragment directly.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardLandingFragment> {
        }
    }
}
