/*
 * Makes AffiliateFragment injectable by binding its subcomponent factory into the dagger-android
 * factory map under AffiliateFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAffiliateFragment.AffiliateFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAffiliateFragment {
  private MainActivityCNFragmentBinderModule_BindAffiliateFragment() {}

  /**
   * The Factory parameter is never called here. Binds only aliases the generated factory as the
   * map value.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AffiliateFragmentSubcomponent extends AndroidInjector<AffiliateFragment> {
    /**
     * create receives the fragment and binds it as an instance inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AffiliateFragment> {
    }
  }
}
