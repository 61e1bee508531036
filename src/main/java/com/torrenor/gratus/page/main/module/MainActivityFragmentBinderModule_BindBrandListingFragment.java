/*
 * Registers BrandListingFragment with the class-keyed injector map. Looking up
 * BrandListingFragment.class yields the factory that builds a fragment-scoped subcomponent with
 * BrandListingModule and injects the fragment's members.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.brandlisting.BrandListingFragment;
import com.torrenor.gratus.ui.brandlisting.BrandListingModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindBrandListingFragment.BrandListingFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindBrandListingFragment {


    // The private constructor stops the abstract module from being instantiated or subclassed from
    // outside; Dagger reads only its annotations.
    private MainActivityFragmentBinderModule_BindBrandListingFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(BrandListingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandListingFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {BrandListingModule.class})
    public interface BrandListingFragmentSubcomponent extends AndroidInjector<BrandListingFragment> {
        // The factory takes only the fragment instance, so everything else comes from the parent
        // or BrandListingModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandListingFragment> {
        }
    }

}
