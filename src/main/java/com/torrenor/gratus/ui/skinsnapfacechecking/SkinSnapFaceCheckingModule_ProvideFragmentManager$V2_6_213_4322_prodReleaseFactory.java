/*
 * Supplies the activity-scoped FragmentManager by handing the activity from its provider to the
 * static provide method on SkinSnapFaceCheckingModule, rather than to its companion object. A null
 * result throws an exception before it can enter the graph.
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
public final class SkinSnapFaceCheckingModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentManager> {
  private final Provider<SkinSnapFaceCheckingActivity> activityProvider;

  public SkinSnapFaceCheckingModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory(
      Provider<SkinSnapFaceCheckingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Fetches the activity anew on each call and keeps no FragmentManager of its own.
   */
  @Override
  public FragmentManager get() {
    return provideFragmentManager$V2_6_213_4322_prodRelease(activityProvider.get());
  }

  public static SkinSnapFaceCheckingModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory create(
      Provider<SkinSnapFaceCheckingActivity> activityProvider) {
    return new SkinSnapFaceCheckingModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory(activityProvider);
  }

  /**
   * Static form for callers that already hold the activity; checkNotNullFromProvides raises a
   * NullPointerException if the module returns null.
   */
  public static FragmentManager provideFragmentManager$V2_6_213_4322_prodRelease(
      SkinSnapFaceCheckingActivity activity) {
    return Preconditions.checkNotNullFromProvides(SkinSnapFaceCheckingModule.provideFragmentManager$V2_6_213_4322_prodRelease(activity));
  }
}
