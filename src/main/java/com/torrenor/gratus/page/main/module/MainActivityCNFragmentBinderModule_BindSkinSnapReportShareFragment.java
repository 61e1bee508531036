package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSkinSnapReportShareFragment.SkinSnapReportShareFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSkinSnapReportShareFragment {

    private MainActivityCNFragmentBinderModule_BindSkinSnapReportShareFragment() { }

    @FragmentScope
    @Subcomponent
    public interface SkinSnapReportShareFragmentSubcomponent extends AndroidInjector<SkinSnapReportShareFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportShareFragment> {}
    }

}
