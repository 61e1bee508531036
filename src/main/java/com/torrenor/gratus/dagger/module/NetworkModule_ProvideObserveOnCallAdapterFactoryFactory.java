/*
 * Supplies an ObserveOnCallAdapterFactory by calling
 * NetworkModule.provideObserveOnCallAdapterFactory, which takes no arguments, so the module
 * instance is the only dependency. The empty QualifierMetadata records that this binding carries
 * no qualifier, unlike the Named bindings around it.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ObserveOnCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideObserveOnCallAdapterFactoryFactory implements Factory<ObserveOnCallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideObserveOnCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ObserveOnCallAdapterFactory get() {
    // The factory keeps no instance of its own, so each call to get asks the module again.
    return provideObserveOnCallAdapterFactory(module);
  }

  public static NetworkModule_ProvideObserveOnCallAdapterFactoryFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideObserveOnCallAdapterFactoryFactory(module);
  }

  public static ObserveOnCallAdapterFactory provideObserveOnCallAdapterFactory(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveOnCallAdapterFactory());
  }
}
