/*
 * Supplies the FragmentManager by calling the module's provide method with the LoginActivity taken
 * from its provider on each get(). It is the bottom of the chain in this package: the back-stack
 * listener factory takes a FragmentManager, and the flow manager factory takes that listener.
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
public final class LoginActivityModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentManager> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivityModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory(
      LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Nothing is cached here, so calling get() twice calls the module method twice; any reuse
    // comes from the scope the component applies.
    return provideFragmentManager$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  public static LoginActivityModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory create(
      LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    return new LoginActivityModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  /** Proxies {@link LoginActivityModule#provideFragmentManager$V2_6_213_4322_prodRelease(LoginActivity)}. */
  public static FragmentManager provideFragmentManager$V2_6_213_4322_prodRelease(
      LoginActivityModule instance, LoginActivity activity) {
    // A null from the module method ends in a NullPointerException here instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFragmentManager$V2_6_213_4322_prodRelease(activity));
  }
}
