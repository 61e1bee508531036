/*
 * Supplies an RxPermissions instance for the filter activity: get() resolves the current
 * FilterActivity and hands it, together with the module, to the static helper. The helper calls
 * FilterActivityModule's provideRxPermissions$V2_6_213_4322_prodRelease and refuses a null result.
 */
package com.torrenor.gratus.page.filter.module;

import com.torrenor.gratus.page.filter.activity.FilterActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
public final class FilterActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory implements Factory<RxPermissions> {
  private final FilterActivityModule module;

  // The activity provider is queried only when get() runs, so the factory can be created without
  // resolving the activity.
  private final Provider<FilterActivity> activityProvider;

  public FilterActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  // Every call asks the module again, so sharing one instance per activity relies on the component
  // honoring the ActivityScope noted above.
  @Override
  public RxPermissions get() {
    return provideRxPermissions$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  public static FilterActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory create(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    return new FilterActivityModule_ProvideRxPermissions$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions$V2_6_213_4322_prodRelease(
      FilterActivityModule instance, FilterActivity activity) {
    // A NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions$V2_6_213_4322_prodRelease(activity));
  }
}
