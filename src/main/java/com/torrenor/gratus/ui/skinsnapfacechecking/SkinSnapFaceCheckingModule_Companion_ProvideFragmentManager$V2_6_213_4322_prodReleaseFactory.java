/*
 * Supplies the activity-scoped FragmentManager by taking the activity from its provider and
 * passing it to the module's companion object. The back-stack listener factory takes a
 * FragmentManager, so this value sits near the root of the chain that ends in FragmentFlowManager.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SkinSnapFaceCheckingModule_Companion_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentManager> {
  private final Provider<SkinSnapFaceCheckingActivity> activityProvider;

  public SkinSnapFaceCheckingModule_Companion_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory(
      Provider<SkinSnapFaceCheckingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the activity on every call; this class caches no FragmentManager.
   */
  @Override
  public FragmentManager get() {
    return provideFragmentManager$V2_6_213_4322_prodRelease(activityProvider.get());
  }

  public static SkinSnapFaceCheckingModule_Companion_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory create(
      Provider<SkinSnapFaceCheckingActivity> activityProvider) {
    return new SkinSnapFaceCheckingModule_Companion_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory(activityProvider);
  }

  public static FragmentManager provideFragmentManager$V2_6_213_4322_prodRelease(
      SkinSnapFaceCheckingActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException instead of letting a null
    // FragmentManager reach the graph.
    return Preconditions.checkNotNullFromProvides(SkinSnapFaceCheckingModule.Companion.provideFragmentManager$V2_6_213_4322_prodRelease(activity));
  }
}
