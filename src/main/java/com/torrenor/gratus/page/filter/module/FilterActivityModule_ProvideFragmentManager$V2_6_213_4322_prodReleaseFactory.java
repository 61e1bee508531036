/*
 * Supplies the activity's FragmentManager by passing the current FilterActivity to
 * FilterActivityModule's provideFragmentManager$V2_6_213_4322_prodRelease. The
 * OnBackStackChangedListener factory in this package takes a FragmentManager provider, so this
 * binding can feed it. get() resolves the activity and defers to the static helper, which rejects
 * null.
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
public final class FilterActivityModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory implements Factory<FragmentManager> {
  private final FilterActivityModule module;

  private final Provider<FilterActivity> activityProvider;

  public FilterActivityModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  // There is no caching: each call resolves the activity again and asks the module anew, leaving
  // reuse within ActivityScope to the component.
  @Override
  public FragmentManager get() {
    return provideFragmentManager$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  public static FilterActivityModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory create(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    return new FilterActivityModule_ProvideFragmentManager$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager$V2_6_213_4322_prodRelease(
      FilterActivityModule instance, FilterActivity activity) {
    // A null manager from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager$V2_6_213_4322_prodRelease(activity));
  }
}
