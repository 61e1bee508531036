/*
 * Builds MemberProfilePaymentListViewModel by calling its constructor with the current values of
 * five providers: the member and purchase repositories, the API manager, the analytics manager and
 * the Application. No module is involved, since the view model's own constructor is the binding.
 * The empty scope metadata marks the binding as unscoped. Each get also calls new, so every call
 * returns a fresh view model and none is cached here.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.core.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemberProfilePaymentListViewModel_Factory implements Factory<MemberProfilePaymentListViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the five providers. None is resolved until get is called.
   */
  public MemberProfilePaymentListViewModel_Factory(
      Provider<MemberRepository> memberRepositoryProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<ApiManager> apiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Application> applicationProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the providers in constructor order and builds a new instance on every call. Keeping
   * one view model per screen is therefore up to the caller, such as a ViewModelProvider factory.
   */
  @Override
  public MemberProfilePaymentListViewModel get() {
    return newInstance(memberRepositoryProvider.get(), purchaseRepositoryProvider.get(), apiManagerProvider.get(), analyticsManagerProvider.get(), applicationProvider.get());
  }

  public static MemberProfilePaymentListViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<ApiManager> apiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Application> applicationProvider) {
    return new MemberProfilePaymentListViewModel_Factory(memberRepositoryProvider, purchaseRepositoryProvider, apiManagerProvider, analyticsManagerProvider, applicationProvider);
  }

  /**
   * Static constructor call with explicit values, usable without a factory. Its argument order
   * must match the view model's constructor.
   */
  public static MemberProfilePaymentListViewModel newInstance(
      MemberRepository memberRepository, PurchaseRepository purchaseRepository, ApiManager apiManager, AnalyticsManager analyticsManager, Application application) {
    return new MemberProfilePaymentListViewModel(memberRepository, purchaseRepository, apiManager, analyticsManager, application);
  }
}
