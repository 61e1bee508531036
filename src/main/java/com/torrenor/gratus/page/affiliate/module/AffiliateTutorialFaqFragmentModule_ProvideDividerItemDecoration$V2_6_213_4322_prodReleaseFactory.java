/*
 * Supplies the DividerItemDecoration for the tutorial FAQ fragment, recorded under
 * SubFragmentScope instead of the FragmentScope used by the other affiliate screens. get() fetches
 * the fragment, passes it with the stored module to the static provide method, and returns the
 * result after a null check. No decoration is kept between calls, so each get() asks the module
 * again.
 */
package com.torrenor.gratus.page.affiliate.module;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment;
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This differs from FragmentScope elsewhere, but it is only a recorded name here; this class
 * applies no scoping itself.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateTutorialFaqFragmentModule_ProvideDividerItemDecoration$V2_6_213_4322_prodReleaseFactory implements Factory<DividerItemDecoration> {
  private final AffiliateTutorialFaqFragmentModule module;

  // The fragment is the only per-call input; the module stays fixed for the factory's lifetime.
  private final Provider<AffiliateTutorialFaqFragment> fragmentProvider;

  public AffiliateTutorialFaqFragmentModule_ProvideDividerItemDecoration$V2_6_213_4322_prodReleaseFactory(
      AffiliateTutorialFaqFragmentModule module,
      Provider<AffiliateTutorialFaqFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DividerItemDecoration get() {
      // The fragment provider runs first; an exception there means the module is never asked.
      return provideDividerItemDecoration$V2_6_213_4322_prodRelease(
              module, fragmentProvider.get());
  }

  public static AffiliateTutorialFaqFragmentModule_ProvideDividerItemDecoration$V2_6_213_4322_prodReleaseFactory create(
      AffiliateTutorialFaqFragmentModule module,
      Provider<AffiliateTutorialFaqFragment> fragmentProvider) {
    return new AffiliateTutorialFaqFragmentModule_ProvideDividerItemDecoration$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
  }

  public static DividerItemDecoration provideDividerItemDecoration$V2_6_213_4322_prodRelease(
      AffiliateTutorialFaqFragmentModule instance, AffiliateTutorialFaqFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so the
    // decoration handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDividerItemDecoration$V2_6_213_4322_prodRelease(fragment));
  }
}
