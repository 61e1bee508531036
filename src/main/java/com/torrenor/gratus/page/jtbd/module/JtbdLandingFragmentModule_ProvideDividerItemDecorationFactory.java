/*
 * Builds the DividerItemDecoration for the landing fragment by passing the fragment from
 * fragmentProvider to JtbdLandingFragmentModule.provideDividerItemDecoration. The class carries
 * FragmentScope metadata. Its static provide method is the single path used by both get() and
 * direct callers.
 */
package com.torrenor.gratus.page.jtbd.module;

import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
import com.torrenor.gratus.page.jtbd.fragment.JtbdLandingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class JtbdLandingFragmentModule_ProvideDividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final JtbdLandingFragmentModule module;

  private final Provider<JtbdLandingFragment> fragmentProvider;

  public JtbdLandingFragmentModule_ProvideDividerItemDecorationFactory(
      JtbdLandingFragmentModule module, Provider<JtbdLandingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // Resolves the fragment on each call instead of caching it, so the decoration is built for
    // whichever fragment the provider returns at that time.
    return provideDividerItemDecoration(module, fragmentProvider.get());
  }

  public static JtbdLandingFragmentModule_ProvideDividerItemDecorationFactory create(
      JtbdLandingFragmentModule module, Provider<JtbdLandingFragment> fragmentProvider) {
    return new JtbdLandingFragmentModule_ProvideDividerItemDecorationFactory(module, fragmentProvider);
  }

  public static DividerItemDecoration provideDividerItemDecoration(
      JtbdLandingFragmentModule instance, JtbdLandingFragment fragment) {
    // A null from the module method is never passed on, because checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideDividerItemDecoration(fragment));
  }
}
