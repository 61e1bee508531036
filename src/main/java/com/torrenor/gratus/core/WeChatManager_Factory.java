/*
 * Builds WeChatManager in two steps: the no-argument constructor first, then four field
 * assignments through the static methods of WeChatManager_MembersInjector. Each get pulls one
 * value from every provider in the fixed order client, gson, rxBus, iwxapi. Between construction
 * and the last assignment, the object is only partly set up.
 */
package com.torrenor.gratus.core;

import com.google.gson.Gson;
import com.torrenor.gratus.utils.RxBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WeChatManager_Factory implements Factory<WeChatManager> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public WeChatManager_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<RxBus> rxBusProvider,
      Provider<IWXAPI> iwxapiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.rxBusProvider = rxBusProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  @Override
  public WeChatManager get() {
    // The injected fields get their values only in the calls below, so code run by the constructor
    // cannot rely on client, gson, rxBus or iwxapi.
    WeChatManager instance = newInstance();
    WeChatManager_MembersInjector.injectClient(instance, okHttpClientProvider.get());
    WeChatManager_MembersInjector.injectGson(instance, gsonProvider.get());
    WeChatManager_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    WeChatManager_MembersInjector.injectIwxapi(instance, iwxapiProvider.get());
    return instance;
  }

  public static WeChatManager_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<RxBus> rxBusProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new WeChatManager_Factory(okHttpClientProvider, gsonProvider, rxBusProvider, iwxapiProvider);
  }

  /**
   * Returns a manager with none of the four fields injected; callers must run the members injector
   * or set the fields themselves.
   */
  public static WeChatManager newInstance() {
    return new WeChatManager();
  }
}
