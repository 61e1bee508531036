/*
 * Builds ClassPassViewModelFactory objects from three stored providers. get() pulls a
 * PurchaseRepository, a ClassPassRepository and an Application, in that order, and passes them to
 * newInstance. newInstance calls the constructor, so every get() returns a new factory object.
 * create wraps the constructor without reading any provider.
 */
package com.torrenor.gratus.ui.classpass;

import android.app.Application;

import com.torrenor.gratus.api.ClassPassRepository;
import com.torrenor.gratus.api.PurchaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassPassViewModelFactory_Factory implements Factory<ClassPassViewModelFactory> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ClassPassRepository> classPassRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ClassPassViewModelFactory_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ClassPassRepository> classPassRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.classPassRepositoryProvider = classPassRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so calling get() twice yields two distinct ClassPassViewModelFactory
   * objects.
   */
  @Override
  public ClassPassViewModelFactory get() {
    return newInstance(purchaseRepositoryProvider.get(), classPassRepositoryProvider.get(), applicationProvider.get());
  }

  public static ClassPassViewModelFactory_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ClassPassRepository> classPassRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ClassPassViewModelFactory_Factory(purchaseRepositoryProvider, classPassRepositoryProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds the three values build the factory without going through
   * providers.
   */
  public static ClassPassViewModelFactory newInstance(PurchaseRepository purchaseRepository,
      ClassPassRepository classPassRepository, Application application) {
    return new ClassPassViewModelFactory(purchaseRepository, classPassRepository, application);
  }
}
