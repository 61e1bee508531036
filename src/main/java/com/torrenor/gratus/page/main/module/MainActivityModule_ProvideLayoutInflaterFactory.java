/*
 * Supplies the LayoutInflater binding by passing the MainActivity from its provider to the
 * module's createLayoutInflater, so the inflater is built from whatever activity the component
 * supplies.
 */
package com.torrenor.gratus.page.main.module;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.main.activity.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideLayoutInflaterFactory
    implements Factory<LayoutInflater> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideLayoutInflaterFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    // Resolving the activity inside get rather than in the constructor lets the component create
    // this factory before the activity binding can yield a value.
    return provideLayoutInflater(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideLayoutInflaterFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflater(
      MainActivityModule instance, MainActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // LayoutInflater injected through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.createLayoutInflater(activity));
  }
}
