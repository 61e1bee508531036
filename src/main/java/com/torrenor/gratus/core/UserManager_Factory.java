/*
 * Builds UserManager for Dagger from five providers. get resolves the application, preferences
 * manager, status manager and database right away, in argument order. The tracker provider is
 * instead wrapped in DoubleCheck.lazy, so no Tracker is built until UserManager first reads it,
 * and that same object is returned from then on. The static newInstance lets code that already
 * holds resolved dependencies build a manager without any providers.
 */
package com.torrenor.gratus.core;

import android.app.Application;

import com.torrenor.gratus.db.AppDatabase;
import com.torrenor.gratus.tracking.Tracker;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * This provider is never called inside get; it is only handed to DoubleCheck.lazy.
   */
  private final Provider<Tracker> trackerProvider;

  public UserManager_Factory(
      Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Tracker> trackerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserManager get() {
    // Building a UserManager here triggers four provider lookups but no Tracker lookup; each get
    // call also makes a fresh Lazy, so two managers from this factory do not share a cached
    // Tracker through it.
    return newInstance(applicationProvider.get(), sharedPreferencesManagerProvider.get(), globalStatusManagerProvider.get(), appDatabaseProvider.get(), DoubleCheck.lazy(trackerProvider));
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static UserManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Tracker> trackerProvider) {
    return new UserManager_Factory(applicationProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, appDatabaseProvider, trackerProvider);
  }

  /**
   * Takes Lazy<Tracker> rather than Tracker, so a direct caller must wrap its tracker itself, for
   * example with DoubleCheck.lazy.
   */
  public static UserManager newInstance(Application application,
      SharedPreferencesManager sharedPreferencesManager,
      GlobalStatusManager globalStatusManager, AppDatabase appDatabase,
      Lazy<Tracker> tracker) {
    return new UserManager(application, sharedPreferencesManager, globalStatusManager, appDatabase, tracker);
  }
}
