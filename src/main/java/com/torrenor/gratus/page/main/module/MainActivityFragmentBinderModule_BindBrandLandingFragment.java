/*
 * Lets BrandLandingFragment be injected by class lookup. Its subcomponent lists no modules, so
 * every dependency the fragment asks for must come from the parent component or from the fragment
 * instance itself.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.brand.fragment.BrandLandingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindBrandLandingFragment.BrandLandingFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindBrandLandingFragment {


    private MainActivityFragmentBinderModule_BindBrandLandingFragment() {
    }

  // Binds the concrete factory to the wildcard type that the injector map uses as its value type.
  @Binds
  @IntoMap
  @ClassKey(BrandLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandLandingFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BrandLandingFragmentSubcomponent extends AndroidInjector<BrandLandingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandLandingFragment> {
        }
    }

}
