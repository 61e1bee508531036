/*
 * Registers a subcomponent factory for AffiliateCartFragment under its class key, so
 * dagger-android can inject that fragment through the map of injector factories.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateCartFragment.AffiliateCartFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateCartFragment {
  /**
   * Never instantiated; Dagger only reads the annotations on this holder.
   */
  private MainActivityCNFragmentBinderModule_BindAffiliateCartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AffiliateCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateCartFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so injection relies only on bindings from the parent component plus the
   * fragment instance itself.
   */
  @Subcomponent
  @FragmentScope
  public interface AffiliateCartFragmentSubcomponent extends AndroidInjector<AffiliateCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateCartFragment> {
    }
  }
}
