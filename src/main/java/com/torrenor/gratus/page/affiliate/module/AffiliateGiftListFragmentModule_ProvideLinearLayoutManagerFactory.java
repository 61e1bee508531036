/*
 * Builds a LinearLayoutManager for the gift list fragment by passing the provided fragment to the
 * module's provideLinearLayoutManager. Each get() call runs this path again and keeps nothing. The
 * static method lets a caller that already holds the module and the fragment skip the providers
 * and still get the null check.
 */
package com.torrenor.gratus.page.affiliate.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateGiftListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateGiftListFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final AffiliateGiftListFragmentModule module;

  // Fetched anew on each get(), so the fragment used is whatever the provider returns at that
  // moment.
  private final Provider<AffiliateGiftListFragment> fragmentProvider;

  public AffiliateGiftListFragmentModule_ProvideLinearLayoutManagerFactory(
      AffiliateGiftListFragmentModule module,
      Provider<AffiliateGiftListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment is resolved before the module runs, so an exception from the fragment provider
    // means the module is never called.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static AffiliateGiftListFragmentModule_ProvideLinearLayoutManagerFactory create(
      AffiliateGiftListFragmentModule module,
      Provider<AffiliateGiftListFragment> fragmentProvider) {
    return new AffiliateGiftListFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      AffiliateGiftListFragmentModule instance, AffiliateGiftListFragment fragment) {
    // A null from the module ends in a NullPointerException here rather than an empty layout
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
