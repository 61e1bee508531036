/*
 * Wires AffiliateBalanceFragment into dagger-android. The binding below places this fragment's
 * subcomponent factory in the class-keyed map that the dispatching injector reads. Each injection
 * builds a new fragment-scoped subcomponent that adds bindings from
 * AffiliateBalanceFragmentModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateBalanceFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateBalanceFragment.AffiliateBalanceFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateBalanceFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateBalanceFragment() {}

  /**
   * Keyed by the fragment's class. A second entry with the same key in the same map fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateBalanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateBalanceFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        AffiliateBalanceFragmentModule.class
      }
  )
  @FragmentScope
  public interface AffiliateBalanceFragmentSubcomponent extends AndroidInjector<AffiliateBalanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateBalanceFragment> {
    }
  }
}
