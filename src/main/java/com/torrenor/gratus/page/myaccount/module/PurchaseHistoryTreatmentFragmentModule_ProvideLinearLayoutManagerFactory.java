/*
 * Dagger factory that supplies the treatment fragment's LinearLayoutManager. It resolves the
 * fragment from its provider and passes it to PurchaseHistoryTreatmentFragmentModule's provider
 * method, then checks the result for null. The static create and provideLinearLayoutManager entry
 * points let the component build the factory or call the module directly, and any SubFragmentScope
 * caching is applied by the component.
 */
package com.torrenor.gratus.page.myaccount.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryTreatmentFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PurchaseHistoryTreatmentFragmentModule module;

  private final Provider<PurchaseHistoryTreatmentFragment> fragmentProvider;

  public PurchaseHistoryTreatmentFragmentModule_ProvideLinearLayoutManagerFactory(
      PurchaseHistoryTreatmentFragmentModule module,
      Provider<PurchaseHistoryTreatmentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment provider is queried on every call, so each unwrapped get() asks the module for
    // a fresh layout manager.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static PurchaseHistoryTreatmentFragmentModule_ProvideLinearLayoutManagerFactory create(
      PurchaseHistoryTreatmentFragmentModule module,
      Provider<PurchaseHistoryTreatmentFragment> fragmentProvider) {
    // Only forwards to the constructor and performs no checks on the arguments.
    return new PurchaseHistoryTreatmentFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      PurchaseHistoryTreatmentFragmentModule instance,
      PurchaseHistoryTreatmentFragment fragment) {
    // A null return from the module throws a NullPointerException here rather than reach the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
