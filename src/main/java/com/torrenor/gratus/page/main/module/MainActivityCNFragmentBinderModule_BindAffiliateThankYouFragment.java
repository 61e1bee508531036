/*
 * Binds the subcomponent factory for AffiliateThankYouFragment into dagger-android's class-keyed
 * injector map, so injecting that fragment creates its own subcomponent.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateThankYouFragment.AffiliateThankYouFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateThankYouFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateThankYouFragment() {}

  /**
   * The map key is the fragment class, and only an exact class match finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateThankYouFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only parent bindings and the fragment itself are available.
   */
  @Subcomponent
  @FragmentScope
  public interface AffiliateThankYouFragmentSubcomponent extends AndroidInjector<AffiliateThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateThankYouFragment> {
    }
  }
}
