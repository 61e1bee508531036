package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.setting.fragment.RegionFragment;
import com.torrenor.gratus.page.setting.module.RegionFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindRegionFragment.RegionFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindRegionFragment {

    private MainActivityCNFragmentBinderModule_BindRegionFragment() { }

    /**
     * RegionFragmentModule bindings live only inside this subcomponent. Other fragments cannot
     * inject them unless their own subcomponent lists that module too.
     */
    @FragmentScope
    @Subcomponent(modules = {RegionFragmentModule.class})
    public interface RegionFragmentSubcomponent extends AndroidInjector<RegionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegionFragment> {}
    }

}
