/*
 * Supplies the LinearLayoutManager for the landing fragment's list by asking
 * JtbdLandingFragmentModule.provideLinearLayoutManager to build it from the fragment that
 * fragmentProvider yields. get() and the static provide method share one code path. The class is
 * tagged with FragmentScope metadata.
 */
package com.torrenor.gratus.page.jtbd.module;

import androidx.recyclerview.widget.LinearLayoutManager;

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
public final class JtbdLandingFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final JtbdLandingFragmentModule module;

  private final Provider<JtbdLandingFragment> fragmentProvider;

  public JtbdLandingFragmentModule_ProvideLinearLayoutManagerFactory(
      JtbdLandingFragmentModule module, Provider<JtbdLandingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment is looked up at call time rather than stored, so each get() works with the
    // provider's current fragment.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static JtbdLandingFragmentModule_ProvideLinearLayoutManagerFactory create(
      JtbdLandingFragmentModule module, Provider<JtbdLandingFragment> fragmentProvider) {
    return new JtbdLandingFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(JtbdLandingFragmentModule instance,
      JtbdLandingFragment fragment) {
    // Rejects a null module result by throwing a NullPointerException, so callers of this method
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
