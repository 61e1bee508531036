/*
 * Fills the injected fields of an InbodyBandDemoFragment from thirteen providers. The providers
 * are handed to create or the constructor once and kept in final fields, and nothing is fetched
 * from them until injectMembers runs. injectMembers calls get on each provider and passes the
 * result to a static setter. It uses the setters of the DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment injectors first, then the six setters declared here for the fragment's own
 * fields.
 */
package com.torrenor.gratus.page.debug;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.InbodyBandSDKManager;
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

/**
 * The Named qualifier recorded here is the one carried by injectGson, so the Gson this injector
 * receives is meant to be the binding named InbodyGson rather than an unqualified Gson.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InbodyBandDemoFragment_MembersInjector
    implements MembersInjector<InbodyBandDemoFragment> {
  /**
   * Like every provider below, this one is only stored here and asked for a value once per
   * injectMembers call, so whether the fragment gets a shared object or a fresh one depends on how
   * the provider was bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<InbodyBandSDKManager> inbodyBandSDKManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<InbodyDao> inbodyDaoProvider;

  /**
   * Expected to supply the InbodyGson-qualified Gson that injectGson declares; a provider for any
   * other Gson would still type-check and be injected silently.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only later, with a NullPointerException when injectMembers reaches it.
   */
  public InbodyBandDemoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InbodyBandSDKManager> inbodyBandSDKManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<InbodyDao> inbodyDaoProvider,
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
    this.inbodyBandSDKManagerProvider = inbodyBandSDKManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.inbodyDaoProvider = inbodyDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that takes the same thirteen providers in the same order as the constructor and
   * wraps them in a new injector; no provider is called yet.
   */
  public static MembersInjector<InbodyBandDemoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InbodyBandSDKManager> inbodyBandSDKManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<InbodyDao> inbodyDaoProvider,
      Provider<Gson> gsonProvider) {
    return new InbodyBandDemoFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, inbodyBandSDKManagerProvider, rxPermissionsProvider, inbodyDaoProvider, gsonProvider);
  }

  /**
   * Writes the field directly, so the field cannot be private to the fragment; calling this again
   * simply replaces the earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InbodyBandDemoFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The Named annotation ties this setter's argument to the InbodyGson binding, but a direct
   * caller can pass any Gson, because the method itself does no checking.
   */
  @Named("InbodyGson")
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoFragment.gson")
  public static void injectGson(InbodyBandDemoFragment instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoFragment.inbodyBandSDKManager")
  public static void injectInbodyBandSDKManager(InbodyBandDemoFragment instance,
      InbodyBandSDKManager inbodyBandSDKManager) {
    instance.inbodyBandSDKManager = inbodyBandSDKManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoFragment.inbodyDao")
  public static void injectInbodyDao(InbodyBandDemoFragment instance, InbodyDao inbodyDao) {
    instance.inbodyDao = inbodyDao;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InbodyBandDemoFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyBandDemoFragment.rxPermissions")
  public static void injectRxPermissions(InbodyBandDemoFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Sets fields in a fixed order, the inherited ones before the fragment's own. If any get call
   * throws, the fields assigned before it stay set and the later ones keep whatever value they
   * had. Calling it twice fetches from every provider again and overwrites all thirteen fields.
   */
  @Override
  public void injectMembers(InbodyBandDemoFragment instance) {
    // This and the next six calls fill inherited fields through the static setters of the ancestor
    // classes' injectors, not through setters defined in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on only the fragment's own fields are set, each with a static setter declared
    // above.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectInbodyBandSDKManager(instance, inbodyBandSDKManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectInbodyDao(instance, inbodyDaoProvider.get());
    // The InbodyGson-qualified Gson is assigned last, so it is still unset while the earlier get
    // calls run.
    injectGson(instance, gsonProvider.get());
  }
}
