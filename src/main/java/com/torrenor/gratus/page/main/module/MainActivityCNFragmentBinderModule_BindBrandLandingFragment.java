/*
 * Registers BrandLandingFragment, from the brand package, in the dagger-android injector map by
 * binding its subcomponent factory under the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.brand.fragment.BrandLandingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindBrandLandingFragment.BrandLandingFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindBrandLandingFragment {
  private MainActivityCNFragmentBinderModule_BindBrandLandingFragment() {}

  /**
   * Binds adds no runtime code; the generated factory itself becomes the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(BrandLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrandLandingFragmentSubcomponent.Factory builder);

  /**
   * A new fragment-scoped subcomponent is made for each injected fragment, with no modules of its
   * own.
   */
  @Subcomponent
  @FragmentScope
  public interface BrandLandingFragmentSubcomponent extends AndroidInjector<BrandLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandLandingFragment> {
    }
  }
}
