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
public final class StaffIdReferralShopManager_Factory implements Factory<StaffIdReferralShopManager> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  public StaffIdReferralShopManager_Factory(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public StaffIdReferralShopManager get() {
    return newInstance(trackingHelperProvider.get());
  }

  public static StaffIdReferralShopManager_Factory create(
      Provider<TrackingHelper> trackingHelperProvider) {
    return new StaffIdReferralShopManager_Factory(trackingHelperProvider);
  }

  public static StaffIdReferralShopManager newInstance(TrackingHelper trackingHelper) {
    return new StaffIdReferralShopManager(trackingHelper);
  }
}
