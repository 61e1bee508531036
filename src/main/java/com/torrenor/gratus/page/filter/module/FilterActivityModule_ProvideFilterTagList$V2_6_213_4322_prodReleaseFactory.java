/*
 * Supplies the ArrayList of FilterTypeModel.FilterModel for the filter activity by calling
 * FilterActivityModule's provideFilterTagList$V2_6_213_4322_prodRelease with the current
 * FilterActivity. get() fetches the activity from activityProvider and passes it with the module
 * to the static helper, which can also be called directly and rejects a null list.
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
public final class FilterActivityModule_ProvideFilterTagList$V2_6_213_4322_prodReleaseFactory implements Factory<ArrayList<FilterTypeModel.FilterModel>> {
  private final FilterActivityModule module;

  private final Provider<FilterActivity> activityProvider;

  public FilterActivityModule_ProvideFilterTagList$V2_6_213_4322_prodReleaseFactory(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  // Nothing is cached here: every call fetches the activity again and asks the module for a list,
  // so reuse within the ActivityScope named above depends on how the component wraps this factory.
  @Override
  public ArrayList<FilterTypeModel.FilterModel> get() {
    return provideFilterTagList$V2_6_213_4322_prodRelease(module, activityProvider.get());
  }

  public static FilterActivityModule_ProvideFilterTagList$V2_6_213_4322_prodReleaseFactory create(
      FilterActivityModule module, Provider<FilterActivity> activityProvider) {
    return new FilterActivityModule_ProvideFilterTagList$V2_6_213_4322_prodReleaseFactory(module, activityProvider);
  }

  public static ArrayList<FilterTypeModel.FilterModel> provideFilterTagList$V2_6_213_4322_prodRelease(
      FilterActivityModule instance, FilterActivity activity) {
    // A null list from the module raises a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterTagList$V2_6_213_4322_prodRelease(activity));
  }
}
