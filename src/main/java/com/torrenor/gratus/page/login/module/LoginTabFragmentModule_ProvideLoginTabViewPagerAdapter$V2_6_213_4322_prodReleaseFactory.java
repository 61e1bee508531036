/*
 * Builds a LoginTabViewPagerAdapter by handing a FragmentManager to LoginTabFragmentModule. The
 * factory keeps the module and a FragmentManager provider. get draws one manager and passes it to
 * the static provideLoginTabViewPagerAdapter$V2_6_213_4322_prodRelease, which calls the module and
 * null-checks the result. The QualifierMetadata records that a @Named qualifier is part of this
 * binding.
 */
package com.torrenor.gratus.page.login.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.login.viewpager.adapter.LoginTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginTabFragmentModule_ProvideLoginTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory implements Factory<LoginTabViewPagerAdapter> {
  private final LoginTabFragmentModule module;

  /**
   * Which FragmentManager arrives here is decided by the graph that calls create; this class does
   * no selection of its own.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LoginTabFragmentModule_ProvideLoginTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory(
      LoginTabFragmentModule module, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public LoginTabViewPagerAdapter get() {
    // Nothing is cached: each call draws a FragmentManager and asks the module for an adapter
    // built from it.
    return provideLoginTabViewPagerAdapter$V2_6_213_4322_prodRelease(module, fragmentManagerProvider.get());
  }

  public static LoginTabFragmentModule_ProvideLoginTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory create(
      LoginTabFragmentModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new LoginTabFragmentModule_ProvideLoginTabViewPagerAdapter$V2_6_213_4322_prodReleaseFactory(module, fragmentManagerProvider);
  }

  public static LoginTabViewPagerAdapter provideLoginTabViewPagerAdapter$V2_6_213_4322_prodRelease(
      LoginTabFragmentModule instance, FragmentManager fragmentManager) {
    // Throws a NullPointerException if the module returns null, so injection of a missing adapter
    // fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginTabViewPagerAdapter$V2_6_213_4322_prodRelease(fragmentManager));
  }
}
