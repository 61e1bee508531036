/*
 * Adapts MainActivityModule.createAliPayManager to Dagger's Factory interface. get() takes the
 * current MainActivity from its provider and passes it to the module method. The class stores no
 * result, and the ActivityScope named in the metadata is applied by whatever wraps this factory.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.page.main.activity.MainActivity;
import com.torrenor.gratus.payment.AliPayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideAliPayManagerFactory implements Factory<AliPayManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideAliPayManagerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call resolves the activity again and asks the module for a new AliPayManager.
   */
  @Override
  public AliPayManager get() {
    return provideAliPayManager(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideAliPayManagerFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    // Only stores the module and provider, just as the constructor does.
    return new MainActivityModule_ProvideAliPayManagerFactory(module, activityProvider);
  }

  public static AliPayManager provideAliPayManager(MainActivityModule instance,
      MainActivity activity) {
    // A null returned by the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.createAliPayManager(activity));
  }
}
