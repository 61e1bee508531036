/*
 * Builds a CoreComponent. Callers obtain a Builder, supply a ContextModule, then call build, which
 * wires that module into a single provider of Context. The provider is wrapped so that every
 * context() call on one component returns the instance made on the first request.
 */
package com.torrenor.gratus.di.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public CoreComponent build() {
      // build throws if contextModule(...) was never called, so the module must be supplied first.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      return new CoreComponentImpl(contextModule);
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private CoreComponentImpl(ContextModule contextModuleParam) {

      initialize(contextModuleParam);
    }

    private void initialize(final ContextModule contextModuleParam) {
      // DoubleCheck caches the factory's first result; without it each context() call would ask
      // the module again.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }
  }
}
