/*
 * Supplies a LayoutInflater for the filter activity: get() resolves the current FilterActivity
 * from activityProvider and passes it, with the module, to the static helper. The helper calls
 * FilterActivityModule's provideLayoutInflater$V2_6_213_4322_prodRelease and refuses a null
 * result, and create() builds the factory without resolving anything.
 */
package com.torrenor.gratus.page.filter.module;

import android.view.LayoutInflater;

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
public final class FilterActivityModule_ProvideLayoutInflater$V2_6_213_4322_prodReleaseFactory implements Factory<LayoutInflater> {
  private final FilterActivityModule module;

  // This is kept as a provider so the activity is obtained at each get() call rather than when the
  // factory is built.
  private final Provider<FilterActivity> activityProvider;

  public FilterActivityModule_ProvideLayoutInflater$V2_6_213_4322_prodReleaseFactory(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  public static FilterActivityModule_ProvideLayoutInflater$V2_6_213_4322_prodReleaseFactory create(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    return new FilterActivityModule_ProvideLayoutInflater$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  public static LayoutInflater provideLayoutInflater$V2_6_213_4322_prodRelease(
      FilterActivityModule instance, FilterActivity activity) {
    // A null inflater from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater$V2_6_213_4322_prodRelease(activity));
  }
}
