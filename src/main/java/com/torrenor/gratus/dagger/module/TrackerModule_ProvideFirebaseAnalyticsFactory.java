/*
 * Supplies FirebaseAnalytics by passing the Application to TrackerModule.provideFirebaseAnalytics.
 * @ScopeMetadata names Singleton, but this class holds no instance, so each get() asks the module
 * again.
 */
package com.torrenor.gratus.dagger.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final TrackerModule module;

  // The Application is the only input the module needs for this binding.
  private final Provider<Application> applicationProvider;

  public TrackerModule_ProvideFirebaseAnalyticsFactory(TrackerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Resolves the application provider on each call before delegating.
    return provideFirebaseAnalytics(module, applicationProvider.get());
  }

  public static TrackerModule_ProvideFirebaseAnalyticsFactory create(TrackerModule module,
      Provider<Application> applicationProvider) {
    return new TrackerModule_ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  // Static entry point taking an already-resolved Application, for use without a factory instance.
  public static FirebaseAnalytics provideFirebaseAnalytics(TrackerModule instance,
      Application application) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null FirebaseAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application));
  }
}
