/*
 * Exposes LoadingActivityModule.createLayoutInflater as a Dagger Factory. Each get() fetches the
 * activity from its provider and returns LayoutInflater.from(activity), so the inflater works with
 * the activity's context and theme. Activity scoping is declared in the metadata and is not
 * enforced by this class, which calls the module on every get().
 */
package com.torrenor.gratus.page.loading.module;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.loading.activity.LoadingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoadingActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  public LoadingActivityModule_ProvideLayoutInflaterFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(module, activityProvider.get());
  }

  public static LoadingActivityModule_ProvideLayoutInflaterFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider) {
    return new LoadingActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException before any caller can
   * receive it.
   */
  public static LayoutInflater provideLayoutInflater(LoadingActivityModule instance,
      LoadingActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.createLayoutInflater(activity));
  }
}
