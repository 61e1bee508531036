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
public final class MemberReferralCodeShopManager_Factory implements Factory<MemberReferralCodeShopManager> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  public MemberReferralCodeShopManager_Factory(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public MemberReferralCodeShopManager get() {
    return newInstance(trackingHelperProvider.get());
  }

  public static MemberReferralCodeShopManager_Factory create(
      Provider<TrackingHelper> trackingHelperProvider) {
    return new MemberReferralCodeShopManager_Factory(trackingHelperProvider);
  }

  public static MemberReferralCodeShopManager newInstance(TrackingHelper trackingHelper) {
    return new MemberReferralCodeShopManager(trackingHelper);
  }
}
