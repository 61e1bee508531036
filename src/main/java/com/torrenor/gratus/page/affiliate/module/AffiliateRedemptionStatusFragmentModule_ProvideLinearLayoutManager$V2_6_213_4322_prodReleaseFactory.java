/*
 * Supplies the LinearLayoutManager for the redemption status fragment. Each get() fetches the
 * fragment, calls the module's provide method through the static helper, and checks the result for
 * null. The factory holds only the module and the fragment provider and keeps no manager between
 * calls. Sharing within the fragment scope, if any, has to come from whatever wraps this factory.
 */
package com.torrenor.gratus.page.affiliate.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment;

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
public final class AffiliateRedemptionStatusFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory implements Factory<LinearLayoutManager> {
  // The same module object serves every get() call; only the fragment is looked up again each
  // time.
  private final AffiliateRedemptionStatusFragmentModule module;

  private final Provider<AffiliateRedemptionStatusFragment> fragmentProvider;

  public AffiliateRedemptionStatusFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(
      AffiliateRedemptionStatusFragmentModule module,
      Provider<AffiliateRedemptionStatusFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
      // The fragment is evaluated first; if the provider throws, the module method is never
      // reached.
      return provideLinearLayoutManager$V2_6_213_4322_prodRelease(
              module, fragmentProvider.get());
  }

  // Does the same as the constructor; the module comes first, then the fragment provider.
  public static AffiliateRedemptionStatusFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory create(
      AffiliateRedemptionStatusFragmentModule module,
      Provider<AffiliateRedemptionStatusFragment> fragmentProvider) {
    return new AffiliateRedemptionStatusFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager$V2_6_213_4322_prodRelease(
      AffiliateRedemptionStatusFragmentModule instance,
      AffiliateRedemptionStatusFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // returned manager is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager$V2_6_213_4322_prodRelease(fragment));
  }
}
