/*
 * Dagger factory for the back-stack listener. get() resolves the activity and the FragmentManager
 * from their providers, then calls createOnBackStackChangedListener. That method captures both in
 * a new listener with its own back-stack counter. FragmentFlowManager's factory depends on this
 * binding. One shared counter per activity therefore relies on the component applying the
 * ActivityScope metadata, because this factory makes a fresh listener on every get().
 */
package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;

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
public final class MainActivityCNModule_ProvideOnBackStackChangedListenerFactory
    implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final MainActivityCNModule module;

  private final Provider<MainActivityCN> cnProvider;

  /**
   * Must provide the manager that owns the activity's fragment container, since the listener looks
   * fragments up there by container id.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public MainActivityCNModule_ProvideOnBackStackChangedListenerFactory(
      MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.cnProvider = cnProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // The activity is resolved before the FragmentManager, matching the module method's parameter
    // order.
    return provideOnBackStackChangedListener(
        module, cnProvider.get(), fragmentManagerProvider.get());
  }

  public static MainActivityCNModule_ProvideOnBackStackChangedListenerFactory create(
      MainActivityCNModule module,
      Provider<MainActivityCN> cnProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MainActivityCNModule_ProvideOnBackStackChangedListenerFactory(
        module, cnProvider, fragmentManagerProvider);
  }

  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener(
      MainActivityCNModule instance, MainActivityCN cn, FragmentManager fragmentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.createOnBackStackChangedListener(cn, fragmentManager));
  }
}
