/*
 * Supplies HomeContentDao by resolving the AppDatabase from its provider and handing it to
 * AppModule.provideHomeContentDao. The DAO is therefore tied to whichever database instance that
 * provider yields.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.db.AppDatabase;
import com.torrenor.gratus.db.HomeContentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideHomeContentDaoFactory implements Factory<HomeContentDao> {
  private final AppModule module;

  /**
   * Stored as a provider so the database is opened only when a DAO is first requested.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideHomeContentDaoFactory(
      AppModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomeContentDao get() {
    // Each call resolves the database again and asks the module for a DAO. Any single-instance
    // behaviour depends on the provider, not this class.
    return provideHomeContentDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideHomeContentDaoFactory create(
      AppModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideHomeContentDaoFactory(module, appDatabaseProvider);
  }

  public static HomeContentDao provideHomeContentDao(
      AppModule instance, AppDatabase appDatabase) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeContentDao(appDatabase));
  }
}
