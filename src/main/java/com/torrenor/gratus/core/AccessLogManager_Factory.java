/*
 * Builds AccessLogManager instances from three providers: an ApiManager, an ApiCustomManager and a
 * Gson. The constructor only stores the providers. Each get() pulls one value from every provider
 * and hands the three to newInstance, which calls the AccessLogManager constructor in that order.
 * The scope metadata records Singleton, but this factory caches nothing, so get() returns a new
 * AccessLogManager on every call.
 */
package com.torrenor.gratus.core;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiCustomManager;
import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccessLogManager_Factory implements Factory<AccessLogManager> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiCustomManager> apiCustomManagerProvider;

  private final Provider<Gson> gsonProvider;

  public AccessLogManager_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiCustomManager> apiCustomManagerProvider, Provider<Gson> gsonProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiCustomManagerProvider = apiCustomManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccessLogManager get() {
    // The argument order must match the AccessLogManager constructor: ApiManager, then
    // ApiCustomManager, then Gson.
    return newInstance(apiManagerProvider.get(), apiCustomManagerProvider.get(), gsonProvider.get());
  }

  /**
   * Does the same as the public constructor and returns a new factory on each call.
   */
  public static AccessLogManager_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<ApiCustomManager> apiCustomManagerProvider, Provider<Gson> gsonProvider) {
    return new AccessLogManager_Factory(apiManagerProvider, apiCustomManagerProvider, gsonProvider);
  }

  public static AccessLogManager newInstance(ApiManager apiManager,
      ApiCustomManager apiCustomManager, Gson gson) {
    return new AccessLogManager(apiManager, apiCustomManager, gson);
  }
}
