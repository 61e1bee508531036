/*
 * Gives AffiliateGiftListFragment a dagger-android entry: a fragment-scoped subcomponent, built
 * per injection. Its graph adds AffiliateGiftListFragmentModule to what the parent component
 * provides.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateGiftListFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateGiftListFragment.AffiliateGiftListFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateGiftListFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateGiftListFragment() {}

  /**
   * Contributes to the map that the dispatching injector consults by the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateGiftListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateGiftListFragmentSubcomponent.Factory builder);

  /**
   * Bindings from AffiliateGiftListFragmentModule are visible only inside this subcomponent, not
   * to the parent or to sibling fragments.
   */
  @Subcomponent(
      modules = {
        AffiliateGiftListFragmentModule.class
      }
  )
  @FragmentScope
  public interface AffiliateGiftListFragmentSubcomponent extends AndroidInjector<AffiliateGiftListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateGiftListFragment> {
    }
  }
}
