/*
 * Supplies the IWXAPI by fetching the Application from its provider and passing it to
 * AppModule.provideIWXAPI. get() and the static provideIWXAPI share that path, and only get()
 * consults the provider.
 */
package com.torrenor.gratus.dagger.app;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideIWXAPIFactory implements Factory<IWXAPI> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideIWXAPIFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IWXAPI get() {
    // Resolves the Application and calls the module on each invocation. The Singleton scope in the
    // metadata is not enforced in this class.
    return provideIWXAPI(module, applicationProvider.get());
  }

  public static AppModule_ProvideIWXAPIFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideIWXAPIFactory(module, applicationProvider);
  }

  public static IWXAPI provideIWXAPI(AppModule instance, Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIWXAPI(application));
  }
}
