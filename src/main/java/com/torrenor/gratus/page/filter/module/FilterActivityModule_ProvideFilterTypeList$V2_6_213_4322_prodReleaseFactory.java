/*
 * Supplies the ArrayList of FilterTypeModel for the filter activity through FilterActivityModule's
 * provideFilterTypeList$V2_6_213_4322_prodRelease, which receives the current FilterActivity.
 * create() builds the factory from the module and an activity provider, and get() resolves the
 * activity and defers to the static helper.
 */
package com.torrenor.gratus.page.filter.module;

import com.torrenor.gratus.model.FilterTypeModel;
import com.torrenor.gratus.page.filter.activity.FilterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterActivityModule_ProvideFilterTypeList$V2_6_213_4322_prodReleaseFactory implements Factory<ArrayList<FilterTypeModel>> {
  private final FilterActivityModule module;

  // This provider is resolved only inside get(), so the activity is not needed when the factory is
  // created.
  private final Provider<FilterActivity> activityProvider;

  public FilterActivityModule_ProvideFilterTypeList$V2_6_213_4322_prodReleaseFactory(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  // Each call returns whatever list the module builds at that moment.
  @Override
  public ArrayList<FilterTypeModel> get() {
    return provideFilterTypeList$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  public static FilterActivityModule_ProvideFilterTypeList$V2_6_213_4322_prodReleaseFactory create(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    return new FilterActivityModule_ProvideFilterTypeList$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  public static ArrayList<FilterTypeModel> provideFilterTypeList$V2_6_213_4322_prodRelease(
      FilterActivityModule instance, FilterActivity activity) {
    // The call fails fast with a NullPointerException if the module returns null, but an empty
    // list passes.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterTypeList$V2_6_213_4322_prodRelease(activity));
  }
}
