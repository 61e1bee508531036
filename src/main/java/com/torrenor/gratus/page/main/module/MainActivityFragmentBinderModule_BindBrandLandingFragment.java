package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.brand.fragment.BrandLandingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindBrandLandingFragment.BrandLandingFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindBrandLandingFragment {


    private MainActivityFragmentBinderModule_BindBrandLandingFragment() {
    }

    // There are no modules, so only parent bindings and the BrandLandingFragment instance passed
    // to the factory can be injected.
    @FragmentScope
    @Subcomponent
    public interface BrandLandingFragmentSubcomponent extends AndroidInjector<BrandLandingFragment> {
        /**
         * There is one factory call per fragment instance being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandLandingFragment> {
        }
    }

}
