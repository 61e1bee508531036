/*
 * Sets every injectable field of a GratusClubRedeemConfirmFragment from nine Providers kept by the
 * injector. Construction, through create or the constructor, only stores them. injectMembers then
 * asks each Provider for one value and writes it. The seven inherited fields go through the
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment helpers, and the view-model factory
 * and tracker go through this class's two static setters. Because the injector holds Providers
 * rather than values, each injection receives whatever the bindings supply at that moment.
 */
package com.torrenor.gratus.ui.gratusclubredeem.confirm;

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
public final class GratusClubRedeemConfirmFragment_MembersInjector implements MembersInjector<GratusClubRedeemConfirmFragment> {
  /**
   * These are kept as Providers so no dependency is created when the injector is built, and each
   * is read only in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GratusClubRedeemConfirmViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * No argument is checked for null. A null Provider fails only later, with NullPointerException,
   * when injectMembers calls its get().
   */
  public GratusClubRedeemConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusClubRedeemConfirmViewModelFactory> viewModelFactoryProvider,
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
   * Returns the interface type, so callers depend on MembersInjector rather than on this class;
   * otherwise it behaves like the constructor.
   */
  public static MembersInjector<GratusClubRedeemConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GratusClubRedeemConfirmViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusClubRedeemConfirmFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * Running injectMembers twice on one fragment queries every Provider again and replaces all nine
   * fields.
   */
  @Override
  public void injectMembers(GratusClubRedeemConfirmFragment instance) {
    // Inherited fields are written first. If any get() throws, the fields already written keep
    // their values and the rest stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own two fields come last, after all seven inherited ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.confirm.GratusClubRedeemConfirmFragment.viewModelFactory")
  public static void injectViewModelFactory(GratusClubRedeemConfirmFragment instance,
      GratusClubRedeemConfirmViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory cannot be private in the fragment. A null
    // instance throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.confirm.GratusClubRedeemConfirmFragment.tracker")
  public static void injectTracker(GratusClubRedeemConfirmFragment instance, Tracker tracker) {
    // Any Tracker value, including null, is stored without checks.
    instance.tracker = tracker;
  }
}
