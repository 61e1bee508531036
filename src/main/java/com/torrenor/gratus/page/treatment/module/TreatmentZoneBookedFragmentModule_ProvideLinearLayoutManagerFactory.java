/*
 * Supplies a LinearLayoutManager for the booked-zone fragment by calling
 * TreatmentZoneBookedFragmentModule.provideLinearLayoutManager with a fragment drawn from a
 * provider. The factory keeps the module and the provider, and get resolves the fragment and
 * routes both through the static helper. The helper turns a null module result into an exception
 * instead of passing it on.
 */
package com.torrenor.gratus.page.treatment.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentZoneBookedFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final TreatmentZoneBookedFragmentModule module;

  // Resolved lazily: the fragment is fetched at each get call rather than captured when the
  // factory is created.
  private final Provider<TreatmentZoneBookedFragment> fragmentProvider;

  public TreatmentZoneBookedFragmentModule_ProvideLinearLayoutManagerFactory(
      TreatmentZoneBookedFragmentModule module,
      Provider<TreatmentZoneBookedFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Keeps no instance of its own; a fresh fragment lookup and module call happen on each
    // invocation.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static TreatmentZoneBookedFragmentModule_ProvideLinearLayoutManagerFactory create(
      TreatmentZoneBookedFragmentModule module,
      Provider<TreatmentZoneBookedFragment> fragmentProvider) {
    return new TreatmentZoneBookedFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      TreatmentZoneBookedFragmentModule module, TreatmentZoneBookedFragment fragment) {
    // A null from the module method causes a NullPointerException here rather than a null layout
    // manager further on.
    return Preconditions.checkNotNullFromProvides(module.provideLinearLayoutManager(fragment));
  }
}
