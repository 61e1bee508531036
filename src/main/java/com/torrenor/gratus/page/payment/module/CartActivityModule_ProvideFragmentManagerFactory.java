/*
 * Exposes the cart activity's FragmentManager as an unqualified, ActivityScope-tagged binding. On
 * each get(), it resolves the CartActivity and passes it to the module's provideFragmentManager.
 * It throws a NullPointerException if the module returns null.
 */
package com.torrenor.gratus.page.payment.module;

import androidx.fragment.app.FragmentManager;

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
public final class CartActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final CartActivityModule module;

  private final Provider<CartActivity> activityProvider;

  public CartActivityModule_ProvideFragmentManagerFactory(CartActivityModule module,
      Provider<CartActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // No caching here: two get() calls mean two activity lookups and two module calls.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static CartActivityModule_ProvideFragmentManagerFactory create(
      CartActivityModule module, Provider<CartActivity> activityProvider) {
    return new CartActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /**
   * The FragmentManager returned here is also the input type that the back-stack listener factory
   * in this package asks for.
   */
  public static FragmentManager provideFragmentManager(CartActivityModule instance,
      CartActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
