/*
 * Supplies InbodyDao by resolving the InbodyDatabase from its provider and passing it to
 * AppModule.provideInbodyDao. The DAO depends on the InbodyDatabase, not the AppDatabase.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.core.inbody.InbodyDao;
import com.torrenor.gratus.core.inbody.InbodyDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideInbodyDaoFactory implements Factory<InbodyDao> {
  private final AppModule module;

  /**
   * Kept as a provider so the InbodyDatabase is built only when a DAO is requested.
   */
  private final Provider<InbodyDatabase> inbodyDatabaseProvider;

  public AppModule_ProvideInbodyDaoFactory(
      AppModule module, Provider<InbodyDatabase> inbodyDatabaseProvider) {
    this.module = module;
    this.inbodyDatabaseProvider = inbodyDatabaseProvider;
  }

  @Override
  public InbodyDao get() {
    // Resolves the database and calls the module on every get(). This class caches neither the
    // database nor the DAO.
    return provideInbodyDao(module, inbodyDatabaseProvider.get());
  }

  public static AppModule_ProvideInbodyDaoFactory create(
      AppModule module, Provider<InbodyDatabase> inbodyDatabaseProvider) {
    return new AppModule_ProvideInbodyDaoFactory(module, inbodyDatabaseProvider);
  }

  public static InbodyDao provideInbodyDao(AppModule instance, InbodyDatabase inbodyDatabase) {
    // Throws a NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideInbodyDao(inbodyDatabase));
  }
}
