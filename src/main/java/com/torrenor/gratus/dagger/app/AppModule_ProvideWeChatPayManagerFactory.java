/*
 * Supplies a WeChatPayManager by taking an IWXAPI from its provider and handing it to
 * AppModule.provideWeChatPayManager, rejecting a null result.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.payment.WeChatPayManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideWeChatPayManagerFactory implements Factory<WeChatPayManager> {
  private final AppModule module;

  private final Provider<IWXAPI> wxApiProvider;

  public AppModule_ProvideWeChatPayManagerFactory(AppModule module,
      Provider<IWXAPI> wxApiProvider) {
    this.module = module;
    this.wxApiProvider = wxApiProvider;
  }

  public static AppModule_ProvideWeChatPayManagerFactory create(AppModule module,
      Provider<IWXAPI> wxApiProvider) {
    return new AppModule_ProvideWeChatPayManagerFactory(module, wxApiProvider);
  }

  /**
   * Static route for callers that already hold an IWXAPI; it applies the same null check that
   * get() relies on.
   */
  public static WeChatPayManager provideWeChatPayManager(AppModule instance, IWXAPI wxApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeChatPayManager(wxApi));
  }

  @Override
  public WeChatPayManager get() {
    // The provider is queried again on each call and nothing is stored, so any single-instance
    // behaviour depends on the component, not on this class.
    return provideWeChatPayManager(module, wxApiProvider.get());
  }
}
