/*
 * Fills the okHttpClient field of an existing MyAppGlideModule from an OkHttpClient provider:
 * injectMembers resolves the provider and delegates to the static injectOkHttpClient, which writes
 * the field.
 */
package com.torrenor.gratus.dagger.module;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
public final class MyAppGlideModule_MembersInjector implements MembersInjector<MyAppGlideModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MyAppGlideModule_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<MyAppGlideModule> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MyAppGlideModule_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(MyAppGlideModule instance) {
    // Resolves the provider on every injection, so separate instances share a client only if the
    // provider returns the same one.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.dagger.module.MyAppGlideModule.okHttpClient")
  public static void injectOkHttpClient(MyAppGlideModule instance, OkHttpClient okHttpClient) {
    // This is a direct field assignment, so the field must stay non-private and visible to this
    // package.
    instance.okHttpClient = okHttpClient;
  }
}
