/*
 * Supplies CalendarManager objects built from the Android Application and a
 * SharedPreferencesManager, each taken from its provider when get() runs. create and the
 * constructor only store the two providers. newInstance takes the two values directly and passes
 * them in constructor order. Each get() returns a new CalendarManager. Separate instances given
 * the same SharedPreferencesManager still read and write the same stored event ids.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CalendarManager_Factory implements Factory<CalendarManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public CalendarManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CalendarManager get() {
    return newInstance(applicationProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static CalendarManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new CalendarManager_Factory(applicationProvider, sharedPreferencesManagerProvider);
  }

  public static CalendarManager newInstance(Application application,
      SharedPreferencesManager sharedPreferencesManager) {
    return new CalendarManager(application, sharedPreferencesManager);
  }
}
