/*
 * Fills the injectable fields of a FilterActivity from ten providers held since construction.
 * injectMembers calls get() on each provider once. It first sets the field from the dagger-android
 * DaggerAppCompatActivity injector, then six fields through BaseActivity_MembersInjector, then
 * this activity's own three fields. Those three are the FragmentFlowManager, the
 * NavigationBarViewModel and a Gson instance. The filter fragments injectors also receive a
 * NavigationBarViewModel and FragmentFlowManager from their own providers. Whether the activity
 * and those fragments end up with the same objects therefore depends on how those bindings are
 * scoped, not on anything in this class.
 */
package com.torrenor.gratus.page.filter.activity;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  // Holds the DispatchingAndroidInjector destined for the field declared by
  // DaggerAppCompatActivity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The six providers from LocaleManager to GlobalStatusManager all serve fields declared on
  // BaseActivity. This is a different set from the fragment injectors, which use ApiHelper instead
  // of DeviceHelper.
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  // The view model arrives as an ordinary provided object. It does not come from an Android
  // ViewModelProvider here, so its lifetime follows the binding's scope.
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies the Gson instance stored in the activity's gson field.
  private final Provider<Gson> gsonProvider;

  // Stores the providers without calling any of them. The argument order must stay in step with
  // create.
  public FilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,

      Provider<LocaleManager> localeManagerProvider,

      Provider<AnalyticsManager> analyticsManagerProvider,

      Provider<DeviceHelper> deviceHelperProvider,

      Provider<TrackingHelper> trackingHelperProvider,

      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,

      Provider<GlobalStatusManager> globalStatusManagerProvider,

      Provider<FragmentFlowManager> fragmentFlowManagerProvider,

      Provider<NavigationBarViewModel> navigationBarViewModelProvider,

      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  // Forwards its ten providers unchanged to the constructor.
  public static MembersInjector<FilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<Gson> gsonProvider) {
    return new FilterActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, gsonProvider);
  }

  // Writes the field directly, so the field cannot be private. The annotation string identifies
  // the exact field.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.activity.FilterActivity.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      FilterActivity instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores whatever Gson the provider produced; no configuration happens here.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.activity.FilterActivity.gson")
  public static void injectGson(FilterActivity instance, Gson gson) {
    instance.gson = gson;
  }

  // Assigns the view model by reference. A provider that returns a shared instance therefore makes
  // the activity share state with every other holder of that instance.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.activity.FilterActivity.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      FilterActivity instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Base-class fields are set before the activity's own. A failing get() leaves every later field
  // unset.
  @Override
  public void injectMembers(FilterActivity instance) {
    // The android injector field belongs to DaggerAppCompatActivity, so it goes first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // The remaining three assignments target fields declared on FilterActivity itself.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }
}
