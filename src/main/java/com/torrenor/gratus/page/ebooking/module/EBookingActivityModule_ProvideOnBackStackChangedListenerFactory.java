/*
 * Dagger factory for the activity's FragmentManager.OnBackStackChangedListener, built from two
 * dependencies. get() resolves the EBookingActivity and the FragmentManager from their providers
 * in that order. It then passes both, with the module, to the static helper, which delegates to
 * the module and rejects a null result. create() wraps the three inputs in a new factory.
 */
package com.torrenor.gratus.page.ebooking.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.ebooking.activity.EBookingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class EBookingActivityModule_ProvideOnBackStackChangedListenerFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final EBookingActivityModule module;

  private final Provider<EBookingActivity> activityProvider;

  /**
   * The FragmentManager comes from its own provider rather than from the activity, so whatever
   * binding supplies it decides which manager the listener is built against.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public EBookingActivityModule_ProvideOnBackStackChangedListenerFactory(
      EBookingActivityModule module, Provider<EBookingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // Both providers are queried on every call; the listener is not stored, so repeated get()
    // calls return whatever the module builds each time.
    return provideOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static EBookingActivityModule_ProvideOnBackStackChangedListenerFactory create(
      EBookingActivityModule module, Provider<EBookingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new EBookingActivityModule_ProvideOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener(
      EBookingActivityModule instance, EBookingActivity activity,
      FragmentManager fragmentManager) {
    // A null listener from the module makes checkNotNullFromProvides throw instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBackStackChangedListener(activity, fragmentManager));
  }
}
