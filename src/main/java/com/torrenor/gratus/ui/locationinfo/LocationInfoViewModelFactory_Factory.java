/*
 * Creates a LocationInfoViewModelFactory from providers of a ContactUsRepository, a
 * SharedPreferencesManager and the Android Application. get() resolves the three providers in
 * constructor order and passes the results to newInstance, which constructs the factory. Because
 * newInstance always uses new and the scope metadata is empty, each get() returns a new object.
 * The type built here is the one LocationInfoFragment_MembersInjector stores in the fragment's
 * viewModelFactory field.
 */
package com.torrenor.gratus.ui.locationinfo;

import android.app.Application;

import com.torrenor.gratus.api.ContactUsRepository;
import com.torrenor.gratus.core.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationInfoViewModelFactory_Factory implements Factory<LocationInfoViewModelFactory> {
  /**
   * Supplies the contact-us repository handed to the factory's constructor as its first argument.
   */
  private final Provider<ContactUsRepository> contactUsRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Provides the Android Application, which becomes the third constructor argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public LocationInfoViewModelFactory_Factory(
      Provider<ContactUsRepository> contactUsRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> applicationProvider) {
    this.contactUsRepositoryProvider = contactUsRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationInfoViewModelFactory get() {
    // Calls the providers in the order repository, preferences manager, application, which matches
    // newInstance's parameters.
    return newInstance(contactUsRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), applicationProvider.get());
  }

  public static LocationInfoViewModelFactory_Factory create(
      Provider<ContactUsRepository> contactUsRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> applicationProvider) {
    return new LocationInfoViewModelFactory_Factory(contactUsRepositoryProvider, sharedPreferencesManagerProvider, applicationProvider);
  }

  /**
   * Builds the factory directly from objects the caller already holds, skipping the providers; the
   * arguments are passed through without checks.
   */
  public static LocationInfoViewModelFactory newInstance(ContactUsRepository contactUsRepository,
      SharedPreferencesManager sharedPreferencesManager, Application application) {
    return new LocationInfoViewModelFactory(contactUsRepository, sharedPreferencesManager, application);
  }
}
