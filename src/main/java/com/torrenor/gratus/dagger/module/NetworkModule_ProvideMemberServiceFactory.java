/*
 * Produces a MemberService by handing a Retrofit from its provider to
 * NetworkModule.provideMemberService. get() collects the argument and the static method performs
 * the call and the null check.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.MemberService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is noted but not enforced by this class; each request reaches the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMemberServiceFactory implements Factory<MemberService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMemberServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberService get() {
    // The Retrofit is fetched at request time, so constructing the factory never resolves it.
    return provideMemberService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMemberServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMemberServiceFactory(module, retrofitProvider);
  }

  public static MemberService provideMemberService(NetworkModule instance, Retrofit retrofit) {
    // Callers holding a Retrofit may call this directly. It throws NullPointerException on a null
    // module result.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMemberService(retrofit));
  }
}
