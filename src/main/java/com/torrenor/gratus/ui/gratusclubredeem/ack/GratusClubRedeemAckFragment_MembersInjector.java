/*
 * Fills the nine injectable fields of a GratusClubRedeemAckFragment, seven of them through static
 * inject helpers of other classes. The injector is built once with one Provider per field and
 * keeps them in final fields. Each injectMembers call takes one value from every Provider in a
 * fixed order and hands it to a helper or to this class's own setter. The order runs from the
 * DaggerFragment helper through the BaseDaggerFragment and DaggerBaseFragment helpers to the
 * view-model factory and tracker.
 */
package com.torrenor.gratus.ui.gratusclubredeem.ack;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GratusClubRedeemAckFragment_MembersInjector implements MembersInjector<GratusClubRedeemAckFragment> {
  /**
   * Each Provider field pairs with one target field of the fragment, and all nine are read only by
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GratusClubRedeemAckViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Every Provider parameter has a different type argument, so swapping two at a call site fails
   * to compile instead of wiring a field to the wrong dependency.
   */
  public GratusClubRedeemAckFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusClubRedeemAckViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Behaves like the constructor but returns the MembersInjector interface, so callers need not
   * name this class.
   */
  public static MembersInjector<GratusClubRedeemAckFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusClubRedeemAckViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusClubRedeemAckFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(GratusClubRedeemAckFragment instance) {
    // Each get() is evaluated just before its own helper call, so the Providers are queried in
    // statement order. If one throws, the fields already written keep their values and the later
    // ones stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The two fields reached through DaggerBaseFragment_MembersInjector are set after the four
    // BaseDaggerFragment ones.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Only these last two calls use this class's own setters; every earlier call delegates to
    // another class's helper.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.ack.GratusClubRedeemAckFragment.viewModelFactory")
  public static void injectViewModelFactory(GratusClubRedeemAckFragment instance,
      GratusClubRedeemAckViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible from this package. A null fragment
    // throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.ack.GratusClubRedeemAckFragment.tracker")
  public static void injectTracker(GratusClubRedeemAckFragment instance, Tracker tracker) {
    // A null tracker is stored as is, since nothing here checks the value.
    instance.tracker = tracker;
  }
}
