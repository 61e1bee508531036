/*
 * Connects RewardLandingFragment to dispatching injection. The fragment's class is the map key and
 * a subcomponent factory is the value, and each factory call yields a new FragmentScope
 * subcomponent built with RewardLandingFragmentModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.reward.fragment.RewardLandingFragment;
import com.torrenor.gratus.page.reward.module.RewardLandingFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindRewardLandingFragment.RewardLandingFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindRewardLandingFragment {

    private MainActivityCNFragmentBinderModule_BindRewardLandingFragment() { }

  @Binds
  @IntoMap
  @ClassKey(RewardLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardLandingFragmentSubcomponent.Factory builder);

    /**
     * Bindings from RewardLandingFragmentModule are combined with those inherited from the parent
     * component when this subcomponent is generated.
     */
    @FragmentScope
    @Subcomponent(modules = {RewardLandingFragmentModule.class})
    public interface RewardLandingFragmentSubcomponent extends AndroidInjector<RewardLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RewardLandingFragment> {}
    }

}
