/*
 * Supplies a LinearLayoutManager to Dagger by passing the fragment, taken from a provider, to
 * TreatmentBeforeAfterFragmentModule.provideLinearLayoutManager. The module and fragment provider
 * are stored once, through create or the constructor. Each get call then fetches the fragment and
 * hands both to the static helper, which rejects a null result.
 */
package com.torrenor.gratus.page.treatment.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.treatment.fragment.TreatmentBeforeAfterFragment;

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
public final class TreatmentBeforeAfterFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final TreatmentBeforeAfterFragmentModule module;

  // Held as a provider rather than a fragment, so the fragment is only looked up when get runs,
  // not when the factory is built.
  private final Provider<TreatmentBeforeAfterFragment> fragmentProvider;

  public TreatmentBeforeAfterFragmentModule_ProvideLinearLayoutManagerFactory(
      TreatmentBeforeAfterFragmentModule module,
      Provider<TreatmentBeforeAfterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here: every call fetches the fragment again and calls the module method
    // anew.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static TreatmentBeforeAfterFragmentModule_ProvideLinearLayoutManagerFactory create(
      TreatmentBeforeAfterFragmentModule module,
      Provider<TreatmentBeforeAfterFragment> fragmentProvider) {
    return new TreatmentBeforeAfterFragmentModule_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      TreatmentBeforeAfterFragmentModule module, TreatmentBeforeAfterFragment fragment) {
    // Throws NullPointerException if the module method returns null, so no caller ever receives a
    // null layout manager.
    return Preconditions.checkNotNullFromProvides(module.provideLinearLayoutManager(fragment));
  }
}
