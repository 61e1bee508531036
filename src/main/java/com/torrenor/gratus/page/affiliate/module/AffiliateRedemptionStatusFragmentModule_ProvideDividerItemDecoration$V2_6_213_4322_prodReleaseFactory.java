/*
 * Supplies the DividerItemDecoration for the redemption status fragment. get() pulls the fragment
 * from its provider and passes it, with the stored module, to the static provide method. That
 * method calls the module's method of the same name and fails fast on null. Nothing is cached
 * here, so two get() calls make two module calls unless something outside wraps this factory.
 */
package com.torrenor.gratus.page.affiliate.module;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment;
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;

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
public final class AffiliateRedemptionStatusFragmentModule_ProvideDividerItemDecoration$V2_6_213_4322_prodReleaseFactory implements Factory<DividerItemDecoration> {
  private final AffiliateRedemptionStatusFragmentModule module;

  // The only per-call input; the decoration is built from whichever fragment this provider yields.
  private final Provider<AffiliateRedemptionStatusFragment> fragmentProvider;

  public AffiliateRedemptionStatusFragmentModule_ProvideDividerItemDecoration$V2_6_213_4322_prodReleaseFactory(
      AffiliateRedemptionStatusFragmentModule module,
      Provider<AffiliateRedemptionStatusFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DividerItemDecoration get() {
      // The fragment is obtained first, so a failing fragment provider stops the call before the
      // module is asked for a decoration.
      return provideDividerItemDecoration$V2_6_213_4322_prodRelease(
              module, fragmentProvider.get());
  }

  // Does the same as the constructor; it takes the same arguments in the same order.
  public static AffiliateRedemptionStatusFragmentModule_ProvideDividerItemDecoration$V2_6_213_4322_prodReleaseFactory create(
      AffiliateRedemptionStatusFragmentModule module,
      Provider<AffiliateRedemptionStatusFragment> fragmentProvider) {
    return new AffiliateRedemptionStatusFragmentModule_ProvideDividerItemDecoration$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
  }

  public static DividerItemDecoration provideDividerItemDecoration$V2_6_213_4322_prodRelease(
      AffiliateRedemptionStatusFragmentModule instance,
      AffiliateRedemptionStatusFragment fragment) {
    // checkNotNullFromProvides turns a null decoration into an immediate NullPointerException, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDividerItemDecoration$V2_6_213_4322_prodRelease(fragment));
  }
}
