/*
 * Supplies the activity-scoped back-stack listener from the activity and its FragmentManager,
 * delegating to the static method on SkinSnapFaceCheckingModule instead of the companion object.
 * The FragmentFlowManager factories in this package take a listener of this type as one of their
 * inputs.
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
public final class SkinSnapFaceCheckingModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  /**
   * Both providers stay unresolved until get(), where the activity is fetched before the
   * FragmentManager.
   */
  private final Provider<SkinSnapFaceCheckingActivity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public SkinSnapFaceCheckingModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory(
      Provider<SkinSnapFaceCheckingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Nothing is cached here: each call asks the module for a listener again.
   */
  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    return provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(activityProvider.get(), fragmentManagerProvider.get());
  }

  /**
   * Static builder that takes the two providers in constructor order.
   */
  public static SkinSnapFaceCheckingModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory create(
      Provider<SkinSnapFaceCheckingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new SkinSnapFaceCheckingModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory(activityProvider, fragmentManagerProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides turns a null listener from the
   * module into a NullPointerException.
   */
  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(
      SkinSnapFaceCheckingActivity activity, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(SkinSnapFaceCheckingModule.provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(activity, fragmentManager));
  }
}
