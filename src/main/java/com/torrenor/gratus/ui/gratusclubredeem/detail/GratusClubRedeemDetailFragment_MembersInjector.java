/*
 * Fills the injectable fields of a GratusClubRedeemDetailFragment from nine providers that are
 * stored when this injector is built. Each injectMembers call asks every provider for one value
 * and writes it into the fragment. The fields reached through the static helpers of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector are written first. The fragment's own viewModelFactory and
 * tracker are written last, through this class's static setters. Those setters are public and
 * static, so another injector can reuse them the same way this class reuses the other injectors'
 * helpers.
 */
package com.torrenor.gratus.ui.gratusclubredeem.detail;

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

/**
 * Only the nine providers are kept, so one instance can inject any number of fragments. Values
 * come fresh from the providers on each call, and whether they are shared objects depends on the
 * bindings behind them.
 */
@DaggerGenerated
@QualifierMetadata
public final class GratusClubRedeemDetailFragment_MembersInjector implements
    MembersInjector<GratusClubRedeemDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the screen-specific factory that this class's own setter writes into the fragment's
   * viewModelFactory field.
   */
  private final Provider<GratusClubRedeemDetailViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public GratusClubRedeemDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusClubRedeemDetailViewModelFactory> viewModelFactoryProvider,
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
   * Passes the providers on in constructor order; since every provider type differs, a swapped
   * argument fails to compile.
   */
  public static MembersInjector<GratusClubRedeemDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusClubRedeemDetailViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusClubRedeemDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * Writes nine fields in a fixed order with no null checks, storing whatever each get() returns.
   * If a provider throws, the earlier writes stay and the remaining fields are left unset.
   */
  @Override
  public void injectMembers(GratusClubRedeemDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Analytics and shared preferences are written by DaggerBaseFragment_MembersInjector, not
    // BaseDaggerFragment_MembersInjector, so moving either field means changing which helper is
    // called here.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package; the
   * annotation names that field in full.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.detail.GratusClubRedeemDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(GratusClubRedeemDetailFragment instance,
      GratusClubRedeemDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Calling this after injectMembers replaces the tracker already stored.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.detail.GratusClubRedeemDetailFragment.tracker")
  public static void injectTracker(GratusClubRedeemDetailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
