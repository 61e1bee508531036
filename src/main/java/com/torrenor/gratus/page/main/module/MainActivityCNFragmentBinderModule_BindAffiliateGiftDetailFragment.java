/*
 * Binds the subcomponent factory for AffiliateGiftDetailFragment into the class-keyed injector
 * map. This lets dagger-android build a fresh subcomponent each time such a fragment is injected.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateGiftDetailFragment.AffiliateGiftDetailFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateGiftDetailFragment {
  /**
   * Holder only; the private constructor blocks instantiation.
   */
  private MainActivityCNFragmentBinderModule_BindAffiliateGiftDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AffiliateGiftDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateGiftDetailFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings live as long as one subcomponent instance, so two detail fragments
   * never share scoped objects.
   */
  @Subcomponent
  @FragmentScope
  public interface AffiliateGiftDetailFragmentSubcomponent extends AndroidInjector<AffiliateGiftDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateGiftDetailFragment> {
    }
  }
}
