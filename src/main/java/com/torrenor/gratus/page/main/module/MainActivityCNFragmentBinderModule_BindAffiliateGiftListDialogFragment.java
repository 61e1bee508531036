/*
 * Registers AffiliateGiftListDialogFragment with dagger-android by putting its subcomponent
 * factory into the injector map keyed by the dialog's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateGiftListDialogFragment.AffiliateGiftListDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateGiftListDialogFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateGiftListDialogFragment() {}

  /**
   * ClassKey must match the exact runtime class of the fragment. A subclass would find no factory,
   * and injecting it would throw.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateGiftListDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateGiftListDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AffiliateGiftListDialogFragmentSubcomponent extends AndroidInjector<AffiliateGiftListDialogFragment> {
    /**
     * Dagger generates the implementation of this factory interface, whose create binds the dialog
     * instance into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateGiftListDialogFragment> {
    }
  }
}
