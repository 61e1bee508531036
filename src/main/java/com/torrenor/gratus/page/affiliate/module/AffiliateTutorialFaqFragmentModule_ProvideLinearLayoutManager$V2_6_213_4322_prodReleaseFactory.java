/*
 * Supplies the LinearLayoutManager for the tutorial FAQ fragment under SubFragmentScope. get()
 * fetches the fragment, calls the module's provide method through the static helper, and rejects a
 * null result. No manager is retained, so each get() call produces whatever the module returns on
 * that call.
 */
package com.torrenor.gratus.page.affiliate.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment;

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
public final class AffiliateTutorialFaqFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory implements Factory<LinearLayoutManager> {
  // Held directly, so one module object answers every request from this factory.
  private final AffiliateTutorialFaqFragmentModule module;

  // Queried on each get(); the manager is built against the fragment returned at that moment.
  private final Provider<AffiliateTutorialFaqFragment> fragmentProvider;

  public AffiliateTutorialFaqFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(
      AffiliateTutorialFaqFragmentModule module,
      Provider<AffiliateTutorialFaqFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
      // The fragment comes first; if its provider throws, the module is not called.
      return provideLinearLayoutManager$V2_6_213_4322_prodRelease(
              module, fragmentProvider.get());
  }

  public static AffiliateTutorialFaqFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory create(
      AffiliateTutorialFaqFragmentModule module,
      Provider<AffiliateTutorialFaqFragment> fragmentProvider) {
    return new AffiliateTutorialFaqFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager$V2_6_213_4322_prodRelease(
      AffiliateTutorialFaqFragmentModule instance, AffiliateTutorialFaqFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // result of get() is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager$V2_6_213_4322_prodRelease(fragment));
  }
}
