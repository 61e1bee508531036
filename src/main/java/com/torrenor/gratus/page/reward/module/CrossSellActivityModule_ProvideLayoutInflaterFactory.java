/*
 * Dagger-generated factory that yields a LayoutInflater: each get() resolves the CrossSellActivity
 * and asks CrossSellActivityModule.provideLayoutInflater for an inflater, failing on a null
 * result.
 */
package com.torrenor.gratus.page.reward.module;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.reward.activity.CrossSellActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is metadata only; the factory holds no instance between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class CrossSellActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final CrossSellActivityModule module;

  /**
   * The Provider defers the activity lookup until an inflater is actually requested.
   */
  private final Provider<CrossSellActivity> activityProvider;

  public CrossSellActivityModule_ProvideLayoutInflaterFactory(CrossSellActivityModule module,
      Provider<CrossSellActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(module, activityProvider.get());
  }

  /**
   * Equivalent to the constructor; the module and provider are stored, not invoked.
   */
  public static CrossSellActivityModule_ProvideLayoutInflaterFactory create(
      CrossSellActivityModule module, Provider<CrossSellActivity> activityProvider) {
    return new CrossSellActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflater(CrossSellActivityModule instance,
      CrossSellActivity activity) {
    // Null from the module method becomes a NullPointerException rather than a null inflater.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater(activity));
  }
}
