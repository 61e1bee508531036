/*
 * Builds a LinearLayoutManager for the balance fragment: get() fetches the fragment from its
 * provider and hands it with the stored module to the static provideLinearLayoutManager, which
 * calls the module and rejects a null result. The factory stores no result, so each get() asks the
 * module again. Whether one manager is shared within the fragment scope depends on how this
 * factory is wrapped.
 */
package com.torrenor.gratus.page.affiliate.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateBalanceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name here is only recorded as metadata; this class does not read it.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateBalanceFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  // Held directly rather than through a provider, so every get() call reuses this one module
  // object.
  private final AffiliateBalanceFragmentModule module;

  private final Provider<AffiliateBalanceFragment> fragmentProvider;

  public AffiliateBalanceFragmentModule_ProvideLinearLayoutManagerFactory(
      AffiliateBalanceFragmentModule module,
      Provider<AffiliateBalanceFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static AffiliateBalanceFragmentModule_ProvideLinearLayoutManagerFactory create(
      AffiliateBalanceFragmentModule module,
      Provider<AffiliateBalanceFragment> fragmentProvider) {
    return new AffiliateBalanceFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      AffiliateBalanceFragmentModule instance, AffiliateBalanceFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing manager fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
