/*
 * Builds a TreatmentV4Service by requesting a Retrofit from its provider and handing it to the
 * module's provideTreatmentV4Service method. Since only the module and provider are held, each get
 * call yields a fresh call to both.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.TreatmentV4Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTreatmentV4ServiceFactory implements Factory<TreatmentV4Service> {
  private final NetworkModule module;

  // Asked for a Retrofit once per get call, before the module runs.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTreatmentV4ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TreatmentV4Service get() {
    return provideTreatmentV4Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTreatmentV4ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTreatmentV4ServiceFactory(module, retrofitProvider);
  }

  // Static variant that takes the module and a Retrofit directly; checkNotNullFromProvides throws
  // NullPointerException on a null module result.
  public static TreatmentV4Service provideTreatmentV4Service(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentV4Service(retrofit));
  }
}
