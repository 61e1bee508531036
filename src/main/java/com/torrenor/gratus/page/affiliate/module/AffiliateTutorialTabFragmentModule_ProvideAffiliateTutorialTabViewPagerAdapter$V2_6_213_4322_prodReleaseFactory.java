/*
 * Supplies the AffiliateTutorialTabViewPagerAdapter for an AffiliateTutorialTabFragment by passing
 * the fragment from its Provider to a method on AffiliateTutorialTabFragmentModule. get() reads
 * the fragment and calls the static provide method, which rejects a null adapter.
 */
package com.torrenor.gratus.page.affiliate.module;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialTabFragment;
import com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateTutorialTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records FragmentScope as the binding's scope; the factory itself keeps no adapter, so each get()
 * asks the module for a new one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class AffiliateTutorialTabFragmentModule_ProvideAffiliateTutorialTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory implements Factory<AffiliateTutorialTabViewPagerAdapter> {
  private final AffiliateTutorialTabFragmentModule module;

  private final Provider<AffiliateTutorialTabFragment> fragmentProvider;

  public AffiliateTutorialTabFragmentModule_ProvideAffiliateTutorialTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory(
      AffiliateTutorialTabFragmentModule module,
      Provider<AffiliateTutorialTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static AffiliateTutorialTabFragmentModule_ProvideAffiliateTutorialTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory create(
      AffiliateTutorialTabFragmentModule module,
      Provider<AffiliateTutorialTabFragment> fragmentProvider) {
    return new AffiliateTutorialTabFragmentModule_ProvideAffiliateTutorialTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
  }

  public static AffiliateTutorialTabViewPagerAdapter provideAffiliateTutorialTabViewPagerAdapter$V2_6_213_4322_prodRelease(
      AffiliateTutorialTabFragmentModule instance, AffiliateTutorialTabFragment fragment) {
    // Throws a NullPointerException if the module method returns null, instead of passing null on
    // to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideAffiliateTutorialTabViewPagerAdapter$V2_6_213_4322_prodRelease(fragment));
  }

  @Override
  public AffiliateTutorialTabViewPagerAdapter get() {
    // The fragment provider is called on every get(), so the adapter is built for whatever
    // fragment that provider returns at that moment.
    return provideAffiliateTutorialTabViewPagerAdapter$V2_6_213_4322_prodRelease(module, fragmentProvider.get());
  }
}
