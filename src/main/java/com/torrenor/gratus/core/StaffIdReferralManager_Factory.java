package com.torrenor.gratus.core;

import com.torrenor.gratus.api.helper.TrackingHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StaffIdReferralManager_Factory implements Factory<StaffIdReferralManager> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  public StaffIdReferralManager_Factory(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public StaffIdReferralManager get() {
    return newInstance(trackingHelperProvider.get());
  }

  public static StaffIdReferralManager_Factory create(
      Provider<TrackingHelper> trackingHelperProvider) {
    return new StaffIdReferralManager_Factory(trackingHelperProvider);
  }

  public static StaffIdReferralManager newInstance(TrackingHelper trackingHelper) {
    return new StaffIdReferralManager(trackingHelper);
  }
}
