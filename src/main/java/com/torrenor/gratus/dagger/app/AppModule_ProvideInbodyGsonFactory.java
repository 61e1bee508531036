/*
 * Supplies a Gson from AppModule.provideInbodyGson, which takes no inputs. get() delegates to the
 * static provideInbodyGson.
 */
package com.torrenor.gratus.dagger.app;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideInbodyGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideInbodyGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInbodyGson(module);
  }

  public static AppModule_ProvideInbodyGsonFactory create(AppModule module) {
    return new AppModule_ProvideInbodyGsonFactory(module);
  }

  public static Gson provideInbodyGson(AppModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInbodyGson());
  }
}
