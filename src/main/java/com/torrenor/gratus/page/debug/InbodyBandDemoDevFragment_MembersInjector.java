/*
 * Fills the injectable fields of an already constructed Inbody band demo fragment from thirteen
 * stored providers. injectMembers reads each provider once and writes the values in a fixed order.
 * First come the Android injector of DaggerFragment, the four BaseDaggerFragment fields and the
 * two DaggerBaseFragment fields. Then come the fragment's own fields: navigation-bar view model,
 * fragment flow manager, Inbody band SDK dev manager, RxPermissions, Inbody DAO and a Gson
 * qualified by the name InbodyGson. Inherited fields go through the ancestors' static injectors,
 * and own fields through the static setters below.
 */
package com.torrenor.gratus.page.debug;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.InbodyBandSDKDevManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.inbody.InbodyDao;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InbodyBandDemoDevFragment_MembersInjector implements MembersInjector<InbodyBandDemoDevFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // Fields from this provider on are written by this class's own setters, not by base-class
  // injectors.
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  // Feeds the fragment's SDK dev manager field; like the rest, it is read only when injectMembers
  // runs.
  private final Provider<InbodyBandSDKDevManager> inbodyBandSDKDevManagerProvider;

  // RxPermissions comes from the graph, so whatever binding supplies it decides which host the
  // permissions object is tied to.
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<InbodyDao> inbodyDaoProvider;

  // Although this provider is typed plain Gson, the value it yields is the instance bound under
  // the InbodyGson name, as the @Named on injectGson shows.
  private final Provider<Gson> gsonProvider;

  // Thirteen providers are stored in parameter order; create() must pass them in the same order,
  // since several share no type that would catch a swap.
  public InbodyBandDemoDevFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InbodyBandSDKDevManager> inbodyBandSDKDevManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<InbodyDao> inbodyDaoProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.inbodyBandSDKDevManagerProvider = inbodyBandSDKDevManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.inbodyDaoProvider = inbodyDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  // Forwards all thirteen providers to the constructor and returns the interface type.
  public static MembersInjector<InbodyBandDemoDevFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InbodyBandSDKDevManager> inbodyBandSDKDevManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<InbodyDao> inbodyDaoProvider,
      Provider<Gson> gsonProvider) {
    return new InbodyBandDemoDevFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, inbodyBandSDKDevManagerProvider, rxPermissionsProvider, inbodyDaoProvider, gsonProvider);
  }

  @Override
  public void injectMembers(InbodyBandDemoDevFragment instance) {
    // Base-class fields are written first, from DaggerFragment down to DaggerBaseFragment, so the
    // fragment's own fields are set after every inherited one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Own fields follow in declaration order. Each get() here is a separate call per injection, so
    // re-injecting the fragment can swap in new objects from unscoped providers.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectInbodyBandSDKDevManager(instance, inbodyBandSDKDevManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectInbodyDao(instance, inbodyDaoProvider.get());
    // Last write; a failure in any earlier provider leaves this field and every one after the
    // failing step unset.
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InbodyBandDemoDevFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InbodyBandDemoDevFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Lets the SDK dev manager be written on its own; the annotation records which field it targets.
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment.inbodyBandSDKDevManager")
  public static void injectInbodyBandSDKDevManager(InbodyBandDemoDevFragment instance,
      InbodyBandSDKDevManager inbodyBandSDKDevManager) {
    instance.inbodyBandSDKDevManager = inbodyBandSDKDevManager;
  }

  // Direct assignment means the rxPermissions field cannot be private.
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment.rxPermissions")
  public static void injectRxPermissions(InbodyBandDemoDevFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  // Sets the DAO field; like every setter here, it performs no checks before the write.
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment.inbodyDao")
  public static void injectInbodyDao(InbodyBandDemoDevFragment instance, InbodyDao inbodyDao) {
    instance.inbodyDao = inbodyDao;
  }

  // The @Named qualifier marks which Gson binding this setter expects. A Gson from any other
  // binding would still compile but would not be the InbodyGson instance.
  @Named("InbodyGson")
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoDevFragment.gson")
  public static void injectGson(InbodyBandDemoDevFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
