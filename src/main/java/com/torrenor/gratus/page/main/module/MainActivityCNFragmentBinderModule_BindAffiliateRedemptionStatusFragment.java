/*
 * Lets dagger-android inject AffiliateRedemptionStatusFragment. The factory for its subcomponent
 * is bound into the class-keyed injector map. Each created subcomponent combines the parent's
 * bindings with AffiliateRedemptionStatusFragmentModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateRedemptionStatusFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateRedemptionStatusFragment.AffiliateRedemptionStatusFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateRedemptionStatusFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateRedemptionStatusFragment() {}

  /**
   * Binds makes the generated subcomponent factory the map value without any wrapper code of its
   * own.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateRedemptionStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateRedemptionStatusFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        AffiliateRedemptionStatusFragmentModule.class
      }
  )
  @FragmentScope
  public interface AffiliateRedemptionStatusFragmentSubcomponent extends AndroidInjector<AffiliateRedemptionStatusFragment> {
    // The fragment passed to create is bound into the graph, so the module's methods can take it
    // as a parameter.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateRedemptionStatusFragment> {
    }
  }
}
