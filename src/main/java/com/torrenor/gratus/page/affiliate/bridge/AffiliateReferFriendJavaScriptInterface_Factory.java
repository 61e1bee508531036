/*
 * Builds AffiliateReferFriendJavaScriptInterface objects. Each one is wired to a view model that a
 * Provider supplies at the moment of the call, and the factory keeps no built instance of its own.
 */
package com.torrenor.gratus.page.affiliate.bridge;

import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateReferFriendFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@DaggerGenerated
@QualifierMetadata
public final class AffiliateReferFriendJavaScriptInterface_Factory implements Factory<AffiliateReferFriendJavaScriptInterface> {
  private final Provider<AffiliateReferFriendFragmentViewModel> viewModelProvider;

  public AffiliateReferFriendJavaScriptInterface_Factory(
      Provider<AffiliateReferFriendFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AffiliateReferFriendJavaScriptInterface get() {
    // Each get() builds a new object and asks the provider again. Whether two objects share a view
    // model depends on that provider's binding, not on this class.
    return newInstance(viewModelProvider.get());
  }

  public static AffiliateReferFriendJavaScriptInterface_Factory create(
      Provider<AffiliateReferFriendFragmentViewModel> viewModelProvider) {
    return new AffiliateReferFriendJavaScriptInterface_Factory(viewModelProvider);
  }

  /**
   * Lets a caller that already holds a view model build the object without going through a
   * Provider.
   */
  public static AffiliateReferFriendJavaScriptInterface newInstance(
      AffiliateReferFriendFragmentViewModel viewModel) {
    return new AffiliateReferFriendJavaScriptInterface(viewModel);
  }
}
