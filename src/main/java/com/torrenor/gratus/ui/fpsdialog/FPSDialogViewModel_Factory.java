/*
 * Builds FPSDialogViewModel objects from a purchase repository, an FPS payment manager and the
 * Application. The constructor and create only hold the three providers. get resolves them when it
 * is called and passes the values to newInstance. newInstance is the one place here that calls the
 * view model constructor, so a change to that constructor's parameters must be matched in
 * newInstance, get and the provider fields.
 */
package com.torrenor.gratus.ui.fpsdialog;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.payment.FpsPaymentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FPSDialogViewModel_Factory implements Factory<FPSDialogViewModel> {
  private final Provider<PurchaseRepository> repositoryProvider;

  private final Provider<FpsPaymentManager> fpsPaymentManagerProvider;

  private final Provider<Application> applicationProvider;

  public FPSDialogViewModel_Factory(Provider<PurchaseRepository> repositoryProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fpsPaymentManagerProvider = fpsPaymentManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FPSDialogViewModel get() {
    // Providers are read in constructor-parameter order, and every call constructs a new view
    // model; keeping one shared instance is up to the caller.
    return newInstance(repositoryProvider.get(), fpsPaymentManagerProvider.get(), applicationProvider.get());
  }

  public static FPSDialogViewModel_Factory create(
      Provider<PurchaseRepository> repositoryProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<Application> applicationProvider) {
    return new FPSDialogViewModel_Factory(repositoryProvider, fpsPaymentManagerProvider, applicationProvider);
  }

  public static FPSDialogViewModel newInstance(PurchaseRepository repository,
      FpsPaymentManager fpsPaymentManager, Application application) {
    return new FPSDialogViewModel(repository, fpsPaymentManager, application);
  }
}
