/*
 * Supplies the FragmentManager bound under a @Named qualifier, as the QualifierMetadata records,
 * by asking LoginTabFragmentModule for it with a LoginTabFragment. get fetches the fragment from
 * fragmentProvider and forwards it, with the module, to the static
 * provideChildFragmentManager$V2_6_213_4322_prodRelease, which wraps the module call in a null
 * check.
 */
package com.torrenor.gratus.page.login.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.login.fragment.LoginTabFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginTabFragmentModule_ProvideChildFragmentManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentManager> {
  private final LoginTabFragmentModule module;

  private final Provider<LoginTabFragment> fragmentProvider;

  public LoginTabFragmentModule_ProvideChildFragmentManager$V2_6_213_4322_prodReleaseFactory(
      LoginTabFragmentModule module, Provider<LoginTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // The fragment is looked up again on every get call; this factory caches nothing itself, so
    // any reuse comes from the provider's own scoping.
    return provideChildFragmentManager$V2_6_213_4322_prodRelease(module, fragmentProvider.get());
  }

  public static LoginTabFragmentModule_ProvideChildFragmentManager$V2_6_213_4322_prodReleaseFactory create(
      LoginTabFragmentModule module, Provider<LoginTabFragment> fragmentProvider) {
    return new LoginTabFragmentModule_ProvideChildFragmentManager$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
  }

  public static FragmentManager provideChildFragmentManager$V2_6_213_4322_prodRelease(
      LoginTabFragmentModule instance, LoginTabFragment fragment) {
    // A null FragmentManager from the module becomes a NullPointerException here rather than
    // reaching whatever is injected with it.
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager$V2_6_213_4322_prodRelease(fragment));
  }
}
