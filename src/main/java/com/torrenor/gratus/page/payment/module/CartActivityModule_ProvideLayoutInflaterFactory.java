/*
 * Supplies a LayoutInflater tied to the cart activity. Each get() resolves the CartActivity
 * through its provider and hands it to the module's provideLayoutInflater. A null result is
 * refused with a NullPointerException. The binding has no qualifier and is marked with
 * ActivityScope.
 */
package com.torrenor.gratus.page.payment.module;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.payment.activity.CartActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final CartActivityModule module;

  private final Provider<CartActivity> activityProvider;

  public CartActivityModule_ProvideLayoutInflaterFactory(CartActivityModule module,
      Provider<CartActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    // Because the activity comes from a provider, it is looked up at call time; no activity is
    // held by the factory itself.
    return provideLayoutInflater(module, activityProvider.get());
  }

  public static CartActivityModule_ProvideLayoutInflaterFactory create(CartActivityModule module,
      Provider<CartActivity> activityProvider) {
    return new CartActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflater(CartActivityModule instance,
      CartActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater(activity));
  }
}
