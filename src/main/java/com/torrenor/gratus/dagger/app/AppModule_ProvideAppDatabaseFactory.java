/*
 * Supplies the AppDatabase. get() fetches the Application from its provider and passes it, through
 * the static provideAppDatabase, to AppModule.provideAppDatabase.
 */
package com.torrenor.gratus.dagger.app;

import android.app.Application;

import com.torrenor.gratus.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppDatabaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here: each get() resolves the Application again and asks the module again.
    // The Singleton scope recorded in the metadata is not enforced by this class.
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase(AppModule instance, Application context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // database never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
