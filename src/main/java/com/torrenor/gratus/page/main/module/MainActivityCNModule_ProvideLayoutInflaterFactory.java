/*
 * Dagger factory for the activity's LayoutInflater. get() pulls MainActivityCN from its provider
 * and passes it to createLayoutInflater, which obtains the inflater via LayoutInflater.from. The
 * metadata marks the binding ActivityScope, and the component uses that to share one inflater per
 * activity graph.
 */
package com.torrenor.gratus.page.main.module;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.main.activity.MainActivityCN;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainActivityCNModule_ProvideLayoutInflaterFactory
    implements Factory<LayoutInflater> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  public MainActivityCNModule_ProvideLayoutInflaterFactory(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
  }

  @Override
  public LayoutInflater get() {
    // The activity comes from the provider at call time, not when the factory is created.
    return provideLayoutInflater(module, cnProvider.get());
  }

  public static MainActivityCNModule_ProvideLayoutInflaterFactory create(
      MainActivityCNModule module, Provider<MainActivityCN> cnProvider) {
    return new MainActivityCNModule_ProvideLayoutInflaterFactory(module, cnProvider);
  }

  public static LayoutInflater provideLayoutInflater(
      MainActivityCNModule instance, MainActivityCN cn) {
    // A null inflater from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createLayoutInflater(cn));
  }
}
