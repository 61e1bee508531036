/*
 * Supplies the LinearLayoutManager for the referral history fragment. get() asks the fragment
 * provider for the fragment, passes it with the stored module to the static provide method, and
 * returns the checked result. No manager is stored, so repeated get() calls repeat the module
 * call. The static method also lets a caller with the module and fragment in hand skip the
 * provider.
 */
package com.torrenor.gratus.page.affiliate.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferralHistoryFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is recorded as metadata only; nothing in this class reads it or limits how often
 * a manager is built.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateReferralHistoryFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory implements Factory<LinearLayoutManager> {
  private final AffiliateReferralHistoryFragmentModule module;

  // Resolved on every get(), so the manager always receives the fragment the provider currently
  // returns.
  private final Provider<AffiliateReferralHistoryFragment> fragmentProvider;

  public AffiliateReferralHistoryFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(
      AffiliateReferralHistoryFragmentModule module,
      Provider<AffiliateReferralHistoryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
      // The fragment is evaluated before the module is called; if the provider throws, no manager
      // is requested.
      return provideLinearLayoutManager$V2_6_213_4322_prodRelease(
              module, fragmentProvider.get());
  }

  public static AffiliateReferralHistoryFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory create(
      AffiliateReferralHistoryFragmentModule module,
      Provider<AffiliateReferralHistoryFragment> fragmentProvider) {
    return new AffiliateReferralHistoryFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager$V2_6_213_4322_prodRelease(
      AffiliateReferralHistoryFragmentModule instance,
      AffiliateReferralHistoryFragment fragment) {
    // A null from the module ends in a NullPointerException, so a missing manager shows up here
    // and not later in the list code.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager$V2_6_213_4322_prodRelease(fragment));
  }
}
