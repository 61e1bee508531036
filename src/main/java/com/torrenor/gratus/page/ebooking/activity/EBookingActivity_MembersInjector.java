/*
 * Fills the dependency fields of an EBookingActivity from twelve javax.inject Providers, following
 * Dagger's MembersInjector contract. The providers are passed in once, through create or the
 * constructor, and kept in final fields. Each injectMembers call then takes one value from every
 * provider and writes it into the activity it is given. Fields declared by the activity's
 * ancestors are set through those ancestors' injector helpers. The five fields the activity
 * declares itself go through the public static helpers at the end of this class.
 */
package com.torrenor.gratus.page.ebooking.activity;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs. It keeps no
 * reference to any activity, so one injector can inject many EBookingActivity instances in turn.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EBookingActivity_MembersInjector implements MembersInjector<EBookingActivity> {
  // Supplies the DispatchingAndroidInjector that is stored in the DaggerAppCompatActivity layer of
  // the activity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<EBookingParams> eBookingParamsProvider;

  private final Provider<Gson> gsonProvider;

  // Only stores the twelve providers and calls get() on none of them, so building the injector
  // neither creates nor checks any dependency. create passes its arguments through in this same
  // order.
  public EBookingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.eBookingParamsProvider = eBookingParamsProvider;
    this.gsonProvider = gsonProvider;
  }

  // Static factory taking the same twelve providers in the same order. It caches nothing, so each
  // call returns a separate injector over the same providers.
  public static MembersInjector<EBookingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider, Provider<Gson> gsonProvider) {
    return new EBookingActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, eBookingParamsProvider, gsonProvider);
  }

  // Each provider is asked once per call. A scoped provider therefore hands back its shared
  // object, and an unscoped one hands back a new object each time. No result is null-checked.
  // Injecting the same activity twice overwrites all twelve fields with freshly fetched values. If
  // a get() throws, the fields set before it keep their new values and the later ones stay as they
  // were.
  @Override
  public void injectMembers(EBookingActivity instance) {
    // Ancestor fields are written first: the android injector of the DaggerAppCompatActivity
    // layer, then the six fields set through BaseActivity_MembersInjector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // From here on the fields are declared on EBookingActivity itself and are written by this
    // class's own static helpers.
    injectRegionManager(instance, regionManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectEBookingParams(instance, eBookingParamsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Writes the field directly. This needs regionManager on EBookingActivity to be non-private and
  // non-final so this package can assign it. The annotation records the field's full name for
  // Dagger.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.activity.EBookingActivity.regionManager")
  public static void injectRegionManager(EBookingActivity instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  // Being public and static, this can set the one field on an activity without running the rest of
  // injectMembers.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.activity.EBookingActivity.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingActivity instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores the given NavigationBarViewModel reference as is. Whether the activity shares it with
  // its fragments depends only on how the providers passed in are scoped.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.activity.EBookingActivity.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingActivity instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Same direct assignment for eBookingParams; any value, null included, is stored unchanged.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.activity.EBookingActivity.eBookingParams")
  public static void injectEBookingParams(EBookingActivity instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }

  // Of the four injectors here, only this one and the rebook fragment's set a Gson field.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.activity.EBookingActivity.gson")
  public static void injectGson(EBookingActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
