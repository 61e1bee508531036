/*
 * Supplies the FragmentManager.OnBackStackChangedListener for the filter activity by passing both
 * the FilterActivity and a FragmentManager to FilterActivityModule's
 * provideOnBackStackChangedListener$V2_6_213_4322_prodRelease. Its fragmentManagerProvider accepts
 * the type that the FragmentManager factory in this package produces. Its result type is the
 * listener the FragmentFlowManager factory asks for, so it can sit between those two bindings.
 */
package com.torrenor.gratus.page.filter.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.filter.activity.FilterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterActivityModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentManager.OnBackStackChangedListener> {
  private final FilterActivityModule module;

  private final Provider<FilterActivity> activityProvider;

  // This provider is resolved in get() only after the activity, following the parameter order of
  // the module method.
  private final Provider<FragmentManager> fragmentManagerProvider;

  public FilterActivityModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory(
      FilterActivityModule module, Provider<FilterActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentManager.OnBackStackChangedListener get() {
    // Both inputs are fetched fresh on every call and nothing is stored, so a repeated call yields
    // whatever new listener the module builds.
    return provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static FilterActivityModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory create(
      FilterActivityModule module, Provider<FilterActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new FilterActivityModule_ProvideOnBackStackChangedListener$V2_6_213_4322_prodReleaseFactory(module, activityProvider, fragmentManagerProvider);
  }

  public static FragmentManager.OnBackStackChangedListener provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(
      FilterActivityModule instance, FilterActivity activity,
      FragmentManager fragmentManager) {
    // Throws NullPointerException if the module returns a null listener.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBackStackChangedListener$V2_6_213_4322_prodRelease(activity, fragmentManager));
  }
}
