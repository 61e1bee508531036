/*
 * Supplies the ExpandableRecyclerViewAdapter for the tutorial FAQ screen. It is the one factory in
 * this group built from a LayoutInflater instead of the fragment. get() fetches the inflater from
 * its provider and passes it with the stored module to the static provide method, which calls the
 * module and rejects null. Each get() repeats this path and stores nothing, so reuse of one
 * adapter depends on whatever wraps this factory.
 */
package com.torrenor.gratus.page.affiliate.module;

import android.view.LayoutInflater;

import com.torrenor.gratus.page.common.view.recyclerview.adapter.ExpandableRecyclerViewAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateTutorialFaqFragmentModule_ProvideExpandableRecyclerViewAdapter$V2_6_213_4322_prodReleaseFactory implements Factory<ExpandableRecyclerViewAdapter> {
  private final AffiliateTutorialFaqFragmentModule module;

  // Nothing here ties the inflater to a particular fragment; whichever inflater the binding
  // supplies is what the adapter receives.
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public AffiliateTutorialFaqFragmentModule_ProvideExpandableRecyclerViewAdapter$V2_6_213_4322_prodReleaseFactory(
      AffiliateTutorialFaqFragmentModule module,
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public ExpandableRecyclerViewAdapter get() {
      // The inflater is resolved before the module method runs; a failing inflater provider means
      // no adapter is requested.
      return provideExpandableRecyclerViewAdapter$V2_6_213_4322_prodRelease(
              module, layoutInflaterProvider.get());
  }

  // Does the same as the constructor; the module comes first, then the inflater provider.
  public static AffiliateTutorialFaqFragmentModule_ProvideExpandableRecyclerViewAdapter$V2_6_213_4322_prodReleaseFactory create(
      AffiliateTutorialFaqFragmentModule module,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new AffiliateTutorialFaqFragmentModule_ProvideExpandableRecyclerViewAdapter$V2_6_213_4322_prodReleaseFactory(module, layoutInflaterProvider);
  }

  public static ExpandableRecyclerViewAdapter provideExpandableRecyclerViewAdapter$V2_6_213_4322_prodRelease(
      AffiliateTutorialFaqFragmentModule instance, LayoutInflater layoutInflater) {
    // A null adapter from the module becomes a NullPointerException, so the RecyclerView is never
    // given a null adapter from here.
    return Preconditions.checkNotNullFromProvides(instance.provideExpandableRecyclerViewAdapter$V2_6_213_4322_prodRelease(layoutInflater));
  }
}
