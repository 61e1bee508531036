/*
 * Fills four fields of a WeChatManager that already exists. injectMembers calls each provider once
 * and assigns the results in a fixed order through four static setters. Each setter writes exactly
 * one field and is also called directly by WeChatManager_Factory. The setters assign the fields
 * directly, so those fields must not be private to WeChatManager.
 */
package com.torrenor.gratus.core;

import com.google.gson.Gson;
import com.torrenor.gratus.utils.RxBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
public final class WeChatManager_MembersInjector implements MembersInjector<WeChatManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public WeChatManager_MembersInjector(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<RxBus> rxBusProvider,
      Provider<IWXAPI> iwxapiProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.rxBusProvider = rxBusProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<WeChatManager> create(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<RxBus> rxBusProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new WeChatManager_MembersInjector(clientProvider, gsonProvider, rxBusProvider, iwxapiProvider);
  }

  @Override
  public void injectMembers(WeChatManager instance) {
    injectClient(instance, clientProvider.get());
    injectGson(instance, gsonProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
  }

  /**
   * The annotation records the exact field this method writes. A null client is assigned as given,
   * without a check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.core.WeChatManager.client")
  public static void injectClient(WeChatManager instance, OkHttpClient client) {
    instance.client = client;
  }

  /**
   * Like injectClient, this is a plain assignment with no null check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.core.WeChatManager.gson")
  public static void injectGson(WeChatManager instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Replaces any rxBus already held by the instance.
   */
  @InjectedFieldSignature("com.torrenor.gratus.core.WeChatManager.rxBus")
  public static void injectRxBus(WeChatManager instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Replaces any iwxapi already held by the instance.
   */
  @InjectedFieldSignature("com.torrenor.gratus.core.WeChatManager.iwxapi")
  public static void injectIwxapi(WeChatManager instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
