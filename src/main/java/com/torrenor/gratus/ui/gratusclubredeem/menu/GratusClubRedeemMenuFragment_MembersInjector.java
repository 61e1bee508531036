/*
 * Sets the injectable fields of a GratusClubRedeemMenuFragment from nine providers captured at
 * construction. injectMembers fetches one value per provider and writes it. The android injector
 * goes through the dagger-android helper, four services through
 * BaseDaggerFragment_MembersInjector, and analytics and shared preferences through
 * DaggerBaseFragment_MembersInjector. Last come the menu's viewModelFactory and tracker, through
 * the two public static setters here. The structure matches the detail-screen injector; only the
 * view-model factory type and the target fragment differ.
 */
package com.torrenor.gratus.ui.gratusclubredeem.menu;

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
 * Holds nothing but provider references, so a single instance can serve every menu fragment it is
 * given.
 */
@DaggerGenerated
@QualifierMetadata
public final class GratusClubRedeemMenuFragment_MembersInjector implements
    MembersInjector<GratusClubRedeemMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The only provider typed to the menu screen; its factory lands in the fragment's
   * viewModelFactory field.
   */
  private final Provider<GratusClubRedeemMenuViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Assignment only; no provider is queried until injection.
   */
  public GratusClubRedeemMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusClubRedeemMenuViewModelFactory> viewModelFactoryProvider,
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
   * Static route to the constructor with the same argument order; all nine provider types are
   * distinct, so mixing two up is caught at compile time.
   */
  public static MembersInjector<GratusClubRedeemMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusClubRedeemMenuViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusClubRedeemMenuFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * Fields are filled from the shared helpers down to the fragment's own two. Nothing checks for
   * null, and an exception from any provider stops the rest, with the earlier fields already set.
   */
  @Override
  public void injectMembers(GratusClubRedeemMenuFragment instance) {
    // Each get() call is made separately for every injection, so two fragments injected by this
    // object may or may not share the same objects, depending on how each provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The two values specific to this fragment are set last, after every helper-written field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * A direct field write, which needs the field to be reachable from this package; the annotation
   * spells out the field it targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.menu.GratusClubRedeemMenuFragment.viewModelFactory")
  public static void injectViewModelFactory(GratusClubRedeemMenuFragment instance,
      GratusClubRedeemMenuViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so other code can set tracker on a menu fragment without going through
   * injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.menu.GratusClubRedeemMenuFragment.tracker")
  public static void injectTracker(GratusClubRedeemMenuFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
