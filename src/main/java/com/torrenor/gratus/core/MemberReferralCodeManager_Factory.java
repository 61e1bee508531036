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
public final class MemberReferralCodeManager_Factory implements Factory<MemberReferralCodeManager> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  public MemberReferralCodeManager_Factory(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public MemberReferralCodeManager get() {
    return newInstance(trackingHelperProvider.get());
  }

  public static MemberReferralCodeManager_Factory create(
      Provider<TrackingHelper> trackingHelperProvider) {
    return new MemberReferralCodeManager_Factory(trackingHelperProvider);
  }

  public static MemberReferralCodeManager newInstance(TrackingHelper trackingHelper) {
    return new MemberReferralCodeManager(trackingHelper);
  }
}
