/*
 * Fills the injected fields of an InbodyBandSettingFragment. Ten providers are kept from
 * construction; injectMembers resolves them one at a time, passing inherited fields to the
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injector helpers and then writing
 * three fields the fragment declares itself. This fragment receives the flow manager, navigation
 * bar view model and band manager but no page view model or permissions object.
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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InbodyBandSettingFragment_MembersInjector implements MembersInjector<InbodyBandSettingFragment> {
  /**
   * Resolved only for the androidInjector field handled by DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * These four providers serve BaseDaggerFragment_MembersInjector, and the two that follow serve
   * DaggerBaseFragment_MembersInjector.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The last three providers back fields declared on InbodyBandSettingFragment itself.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<InbodyBandManager> inbodyBandManagerProvider;

  /**
   * Keeps the providers only; no value is produced until injectMembers asks for one.
   */
  public InbodyBandSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<InbodyBandManager> inbodyBandManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.inbodyBandManagerProvider = inbodyBandManagerProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; since every type differs,
   * the compiler rejects arguments passed out of place.
   */
  public static MembersInjector<InbodyBandSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<InbodyBandManager> inbodyBandManagerProvider) {
    return new InbodyBandSettingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, inbodyBandManagerProvider);
  }

  /**
   * Calls each provider once, in order, assigning each value right away. A failing provider halts
   * the sequence, so fields before it hold new values and fields after it keep their old ones. A
   * second call replaces all ten with fresh provider results.
   */
  @Override
  public void injectMembers(InbodyBandSettingFragment instance) {
    // Inherited fields go first through the base layers' helpers, before any field of the fragment
    // itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Own fields follow, written by the static setters below.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectInbodyBandManager(instance, inbodyBandManagerProvider.get());
  }

  /**
   * Direct field write with no null check: a null instance throws NullPointerException, and a null
   * manager is stored as it is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InbodyBandSettingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Direct write of the navigation bar view model field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InbodyBandSettingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Direct write of the band manager; as the final step it stays unset if any earlier provider
   * throws.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingFragment.inbodyBandManager")
  public static void injectInbodyBandManager(InbodyBandSettingFragment instance,
      InbodyBandManager inbodyBandManager) {
    instance.inbodyBandManager = inbodyBandManager;
  }
}
