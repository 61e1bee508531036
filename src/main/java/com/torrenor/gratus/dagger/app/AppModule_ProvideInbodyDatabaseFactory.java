/*
 * Supplies the InbodyDatabase by fetching the Application from its provider and handing it to
 * AppModule.provideInbodyDatabase. get() delegates to the static provideInbodyDatabase, which
 * accepts any module and context directly.
 */
package com.torrenor.gratus.dagger.app;

import android.app.Application;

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
public final class AppModule_ProvideInbodyDatabaseFactory
    implements Factory<InbodyDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideInbodyDatabaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InbodyDatabase get() {
    // Each call resolves the Application and runs the module method again. The Singleton scope in
    // the metadata is not applied here.
    return provideInbodyDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideInbodyDatabaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideInbodyDatabaseFactory(module, applicationProvider);
  }

  public static InbodyDatabase provideInbodyDatabase(AppModule instance, Application context) {
    // A null database from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInbodyDatabase(context));
  }
}
