/*
 * Supplies FragmentManager.OnBackStackChangedListener by passing the LoginActivity and a
 * FragmentManager, both taken from providers at get() time, to the module's provide method. It is
 * the middle link of the chain in this package: its FragmentManager input matches what the
 * FragmentManager factory supplies, and its result fits the flow manager factory's listener
 * parameter. Storing providers instead of values means neither input is resolved until get() is
 * called.
 */
package com.torrenor.gratus.page.login.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.login.activity.LoginActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginActivityModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public LoginActivityModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory(
      LoginActivityModule module,
      Provider<LoginActivity> activityProvider, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // The activity is fetched before the FragmentManager, and if either provider throws, the
    // module method is never called.
    return provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(
        module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static LoginActivityModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory create(
      LoginActivityModule module,
      Provider<LoginActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LoginActivityModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory(
        module, activityProvider, fragmentManagerProvider);
  }

  /** Proxies {@link LoginActivityModule#provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(LoginActivity, FragmentManager)}. */
  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(
      LoginActivityModule instance, LoginActivity activity, FragmentManager fragmentManager) {
    // The module method must return a listener object; returning null raises a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(activity, fragmentManager));
  }
}
