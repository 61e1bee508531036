/*
 * Makes BrandTreatmentFragment injectable through dagger-android by placing its subcomponent
 * factory in the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.brand.fragment.BrandTreatmentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindBrandTreatmentFragment.BrandTreatmentFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindBrandTreatmentFragment {
  /**
   * Not instantiable; only its annotations matter.
   */
  private MainActivityCNFragmentBinderModule_BindBrandTreatmentFragment() {}

  /**
   * Looked up by the exact runtime class of the fragment, so a subclass needs its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandTreatmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandTreatmentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface BrandTreatmentFragmentSubcomponent extends AndroidInjector<BrandTreatmentFragment> {
    /**
     * Dagger implements this interface; create binds the fragment into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandTreatmentFragment> {
    }
  }
}
