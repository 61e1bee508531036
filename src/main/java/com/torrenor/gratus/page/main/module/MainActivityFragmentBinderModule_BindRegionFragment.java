package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.setting.fragment.RegionFragment;
import com.torrenor.gratus.page.setting.module.RegionFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MainActivityFragmentBinderModule_BindRegionFragment.RegionFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRegionFragment {

    private MainActivityFragmentBinderModule_BindRegionFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {RegionFragmentModule.class})
    public interface RegionFragmentSubcomponent extends AndroidInjector<RegionFragment> {
        // Each create call makes one subcomponent, so FragmentScope state is per RegionFragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegionFragment> {
        }
    }
}
