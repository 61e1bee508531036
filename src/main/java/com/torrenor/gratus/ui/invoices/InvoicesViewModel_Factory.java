/*
 * Creates InvoicesViewModel instances from a MemberRepository and an Application. get() pulls both
 * from their providers and hands them to the constructor through newInstance.
 */
package com.torrenor.gratus.ui.invoices;

import android.app.Application;

import com.torrenor.gratus.api.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, and get() builds a new view model on every call with no caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoicesViewModel_Factory implements Factory<InvoicesViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public InvoicesViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoicesViewModel get() {
    // Resolves the repository before the application, matching the constructor's parameter order.
    return newInstance(memberRepositoryProvider.get(), applicationProvider.get());
  }

  public static InvoicesViewModel_Factory create(Provider<MemberRepository> memberRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new InvoicesViewModel_Factory(memberRepositoryProvider, applicationProvider);
  }

  // Lets callers build the view model from values they already hold, bypassing the providers.
  public static InvoicesViewModel newInstance(MemberRepository memberRepository,
      Application application) {
    return new InvoicesViewModel(memberRepository, application);
  }
}
