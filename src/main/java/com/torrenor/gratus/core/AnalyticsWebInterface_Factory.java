/*
 * Builds AnalyticsWebInterface objects around an AnalyticsManager taken from one provider on each
 * get(). The scope metadata names FragmentScope rather than Singleton, unlike the other factories
 * here. Even so, this factory returns a new object on every call.
 */
package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsWebInterface_Factory implements Factory<AnalyticsWebInterface> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsWebInterface_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsWebInterface get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsWebInterface_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsWebInterface_Factory(analyticsManagerProvider);
  }

  /**
   * Takes the AnalyticsManager directly, with no provider lookup.
   */
  public static AnalyticsWebInterface newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsWebInterface(analyticsManager);
  }
}
