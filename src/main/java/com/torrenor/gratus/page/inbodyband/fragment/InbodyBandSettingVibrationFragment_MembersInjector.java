/*
 * Fills the dependency fields of an InbodyBandSettingVibrationFragment from nine javax.inject
 * Providers that are kept from construction onward. A caller builds the injector once, through
 * create or the constructor, and then calls injectMembers for each fragment. That method asks
 * every Provider for a value and writes it into a field, always in the same order. Seven fields
 * are written through static setters on other injector classes, which the inbox detail injector in
 * this document calls too; the last two are written through this class's own public static
 * setters. The injector holds nothing but the Provider references, so one instance can fill any
 * number of fragments.
 */
package com.torrenor.gratus.page.inbodyband.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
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
public final class InbodyBandSettingVibrationFragment_MembersInjector
    implements MembersInjector<InbodyBandSettingVibrationFragment> {
  /**
   * The Provider itself is stored, not its value, so each injectMembers call pulls a value at that
   * moment rather than reusing one captured at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Only stores the Providers and calls get on none of them, so building the injector never
   * creates a dependency.
   */
  public InbodyBandSettingVibrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Forwards the nine Providers unchanged to the constructor. Every parameter has a different
   * Provider type, so a misordered argument fails to compile instead of wiring the wrong object.
   */
  public static MembersInjector<InbodyBandSettingVibrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new InbodyBandSettingVibrationFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  @Override
  public void injectMembers(InbodyBandSettingVibrationFragment instance) {
    // Order matters when something fails: if any get throws, the fields written by earlier steps
    // stay set and the later ones stay unset, so the fragment is left partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here the values go to fields declared on this fragment class. Each Provider is asked
    // once per injectMembers call, and the binding behind it decides whether it returns a shared
    // object or a new one.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * Assigns the fragmentFlowManager field named in the annotation directly, with no null check, so
   * a null argument is stored as given; a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingVibrationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      InbodyBandSettingVibrationFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Public and static, so a caller that already holds a NavigationBarViewModel can set the field
   * without a Provider. A second call replaces the earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandSettingVibrationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      InbodyBandSettingVibrationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
