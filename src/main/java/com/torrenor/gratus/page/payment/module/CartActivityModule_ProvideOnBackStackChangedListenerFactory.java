/*
 * Provides the back-stack listener for the cart activity. The module's
 * provideOnBackStackChangedListener receives both the CartActivity and a FragmentManager, resolved
 * in that order on each get(). A null result is rejected. This listener type is also an input of
 * the FragmentFlowManager factory in this package.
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
public final class CartActivityModule_ProvideOnBackStackChangedListenerFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final CartActivityModule module;

  private final Provider<CartActivity> activityProvider;

  /**
   * An unqualified FragmentManager dependency, so it resolves to whatever unqualified
   * FragmentManager binding the graph holds, such as the one this package's FragmentManager
   * factory supplies.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public CartActivityModule_ProvideOnBackStackChangedListenerFactory(CartActivityModule module,
      Provider<CartActivity> activityProvider, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // Both providers are asked on every call, so a new module call happens each time unless the
    // component scopes the result.
    return provideOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static CartActivityModule_ProvideOnBackStackChangedListenerFactory create(
      CartActivityModule module, Provider<CartActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new CartActivityModule_ProvideOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  /**
   * Static and side-effect free apart from the module call and the null check, so it can be called
   * directly with values already at hand.
   */
  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener(
      CartActivityModule instance, CartActivity activity, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnBackStackChangedListener(activity, fragmentManager));
  }
}
