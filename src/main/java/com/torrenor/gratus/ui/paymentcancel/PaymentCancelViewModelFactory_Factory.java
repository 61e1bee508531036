/*
 * Builds a PaymentCancelViewModelFactory from a MemberRepository and an Application. get() fetches
 * both from providers, while newInstance takes objects the caller already holds.
 */
package com.torrenor.gratus.ui.paymentcancel;

import android.app.Application;

import com.torrenor.gratus.api.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCancelViewModelFactory_Factory implements Factory<PaymentCancelViewModelFactory> {
  /**
   * Providers are held rather than values, so each get() fetches the repository and the
   * application again.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PaymentCancelViewModelFactory_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new PaymentCancelViewModelFactory on every call, fetching the repository before the
   * application; nothing is cached.
   */
  @Override
  public PaymentCancelViewModelFactory get() {
    return newInstance(memberRepositoryProvider.get(), applicationProvider.get());
  }

  public static PaymentCancelViewModelFactory_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PaymentCancelViewModelFactory_Factory(memberRepositoryProvider, applicationProvider);
  }

  /**
   * Builds directly from objects the caller already holds, without the providers; the argument
   * order is repository, then application.
   */
  public static PaymentCancelViewModelFactory newInstance(MemberRepository memberRepository,
      Application application) {
    return new PaymentCancelViewModelFactory(memberRepository, application);
  }
}
