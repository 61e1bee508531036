/*
 * Fills the injected fields of an InbodyBandPersonalDataFragment. Eleven providers are held from
 * construction; injectMembers asks each for a value and hands it on, starting with the inherited
 * fields handled by the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injector helpers
 * and ending with four fields of the fragment's own. Unlike its sibling fragments, this one
 * receives an RxPermissions object and no page view model, and its own fields are set in the order
 * navigation bar view model, flow manager, band manager, permissions.
 */
package com.torrenor.gratus.page.inbodyband.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.InbodyBandManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InbodyBandPersonalDataFragment_MembersInjector implements MembersInjector<InbodyBandPersonalDataFragment> {
  /**
   * Used only for the androidInjector field set through DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This and the next three providers serve BaseDaggerFragment_MembersInjector; analytics and
   * shared preferences then serve DaggerBaseFragment_MembersInjector.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The remaining four providers back fields declared on InbodyBandPersonalDataFragment itself.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<InbodyBandManager> inbodyBandManagerProvider;

  /**
   * Supplies the RxPermissions instance from the rxpermissions2 library that the fragment keeps in
   * its rxPermissions field.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Saves the providers without resolving any of them, so constructing this injector builds no
   * dependency.
   */
  public InbodyBandPersonalDataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InbodyBandManager> inbodyBandManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.inbodyBandManagerProvider = inbodyBandManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Static factory mirroring the constructor's parameter order, including navigation bar view
   * model before flow manager; each parameter type is distinct, so a swapped argument is a compile
   * error.
   */
  public static MembersInjector<InbodyBandPersonalDataFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InbodyBandManager> inbodyBandManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new InbodyBandPersonalDataFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, inbodyBandManagerProvider, rxPermissionsProvider);
  }

  /**
   * Each provider is called once per invocation, in the sequence below, and its result is assigned
   * immediately. An exception from any provider stops the sequence, leaving earlier fields set and
   * later ones untouched. Repeating the call overwrites every field with the providers' current
   * results.
   */
  @Override
  public void injectMembers(InbodyBandPersonalDataFragment instance) {
    // Base-layer fields first, so the fragment's own fields are written only after all inherited
    // ones succeed.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields follow, through the static setters below.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectInbodyBandManager(instance, inbodyBandManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Direct assignment with no null check; a null instance raises NullPointerException, while a
   * null value is simply stored.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandPersonalDataFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InbodyBandPersonalDataFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Direct write of the flow manager field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandPersonalDataFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InbodyBandPersonalDataFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Direct write of the band manager field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandPersonalDataFragment.inbodyBandManager")
  public static void injectInbodyBandManager(InbodyBandPersonalDataFragment instance,
      InbodyBandManager inbodyBandManager) {
    instance.inbodyBandManager = inbodyBandManager;
  }

  /**
   * Direct write of the permissions object; as the last step it is the one left unset if any
   * earlier provider throws.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandPersonalDataFragment.rxPermissions")
  public static void injectRxPermissions(InbodyBandPersonalDataFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
