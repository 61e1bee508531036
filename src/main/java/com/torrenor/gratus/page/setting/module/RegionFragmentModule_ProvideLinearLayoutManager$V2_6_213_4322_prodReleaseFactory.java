/*
 * Supplies a LinearLayoutManager for a RegionFragment by delegating to RegionFragmentModule. get()
 * pulls the fragment from its Provider on every call. It then passes the fragment and the stored
 * module to the static method, which calls the module and rejects a null result.
 */
package com.torrenor.gratus.page.setting.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.page.setting.fragment.RegionFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RegionFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory implements Factory<LinearLayoutManager> {
  private final RegionFragmentModule module;

  private final Provider<RegionFragment> fragmentProvider;

  public RegionFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(
      RegionFragmentModule module, Provider<RegionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * This class keeps no instance, so each call reaches the module again with a freshly fetched
   * fragment.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager$V2_6_213_4322_prodRelease(module, fragmentProvider.get());
  }

  public static RegionFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory create(
      RegionFragmentModule module, Provider<RegionFragment> fragmentProvider) {
    return new RegionFragmentModule_ProvideLinearLayoutManager$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
   * null, so this method never hands back null.
   */
  public static LinearLayoutManager provideLinearLayoutManager$V2_6_213_4322_prodRelease(
      RegionFragmentModule instance, RegionFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager$V2_6_213_4322_prodRelease(fragment));
  }
}
