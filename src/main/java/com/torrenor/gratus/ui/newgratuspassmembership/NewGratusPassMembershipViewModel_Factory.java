/*
 * Builds a NewGratusPassMembershipViewModel from six values: four repositories, an
 * ApiExceptionHelperV2 and the Application. get draws one value from each provider and passes them
 * to newInstance, which calls the view model's constructor directly. The scope metadata is empty,
 * and since newInstance always uses new, every get returns a fresh view model. No null check
 * follows because a constructor cannot return null.
 */
package com.torrenor.gratus.ui.newgratuspassmembership;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.api.NewGratusPassRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGratusPassMembershipViewModel_Factory implements Factory<NewGratusPassMembershipViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NewGratusPassRepository> newGratusPassRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<Application> applicationProvider;

  // Stores the six providers without resolving them. Their order matches newInstance, and each has
  // a distinct type, so a swapped argument fails to compile.
  public NewGratusPassMembershipViewModel_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NewGratusPassRepository> newGratusPassRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.newGratusPassRepositoryProvider = newGratusPassRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  // Calls get on every provider on each call, so whether dependencies are shared between view
  // models is decided by the providers, not here.
  @Override
  public NewGratusPassMembershipViewModel get() {
    return newInstance(commonRepositoryProvider.get(), newGratusPassRepositoryProvider.get(), purchaseRepositoryProvider.get(), apiExceptionHelperProvider.get(), memberRepositoryProvider.get(), applicationProvider.get());
  }

  public static NewGratusPassMembershipViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NewGratusPassRepository> newGratusPassRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NewGratusPassMembershipViewModel_Factory(commonRepositoryProvider, newGratusPassRepositoryProvider, purchaseRepositoryProvider, apiExceptionHelperProvider, memberRepositoryProvider, applicationProvider);
  }

  // Takes ready-made values, so the view model can be built with no providers at all. The
  // arguments are passed through to the constructor without null checks.
  public static NewGratusPassMembershipViewModel newInstance(CommonRepository commonRepository,
      NewGratusPassRepository newGratusPassRepository, PurchaseRepository purchaseRepository,
      ApiExceptionHelperV2 apiExceptionHelper, MemberRepository memberRepository,
      Application application) {
    return new NewGratusPassMembershipViewModel(commonRepository, newGratusPassRepository, purchaseRepository, apiExceptionHelper, memberRepository, application);
  }
}
