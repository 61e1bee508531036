/*
 * Supplies BrandFragment's injector: the map entry under BrandFragment.class resolves to the
 * factory of a subcomponent that combines the parent's bindings with BrandModule and is scoped to
 * one fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.brand.BrandFragment;
import com.torrenor.gratus.ui.brand.BrandModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindBrandFragment.BrandFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindBrandFragment {


    private MainActivityFragmentBinderModule_BindBrandFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(BrandFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandFragmentSubcomponent.Factory builder);

    // Bindings annotated with this same scope get one instance per subcomponent, which means one
    // per injected BrandFragment.
    @FragmentScope
    @Subcomponent(modules = {BrandModule.class})
    public interface BrandFragmentSubcomponent extends AndroidInjector<BrandFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandFragment> {
        }
    }

}
