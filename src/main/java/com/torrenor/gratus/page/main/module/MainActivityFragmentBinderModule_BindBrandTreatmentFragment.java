/*
 * Maps BrandTreatmentFragment.class to a factory for a fragment-scoped subcomponent that has no
 * modules. Injecting a BrandTreatmentFragment creates that subcomponent and fills the fragment's
 * members from the parent's bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindBrandTreatmentFragment.BrandTreatmentFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindBrandTreatmentFragment {


    private MainActivityFragmentBinderModule_BindBrandTreatmentFragment() {
    }

  // If the fragment's class has no entry in this map, the dispatching injector throws instead of
  // skipping, so this entry is what lets injection of this fragment succeed.
  @Binds
  @IntoMap
  @ClassKey(BrandTreatmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandTreatmentFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BrandTreatmentFragmentSubcomponent extends AndroidInjector<BrandTreatmentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrandTreatmentFragment> {
        }
    }

}
