/*
 * Fills the injected fields of an InbodyBandMainFragment after the fragment has been created.
 * Eleven providers are kept from construction; injectMembers resolves each one and passes the
 * value to a setter, first the setters of the DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment layers for inherited fields, then the four fields declared on the fragment
 * itself. The static inject methods write those four fields directly, so the fields must stay
 * non-private and keep the names given in their InjectedFieldSignature annotations.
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
import com.torrenor.gratus.page.inbodyband.viewmodel.InbodyBandMainFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InbodyBandMainFragment_MembersInjector implements MembersInjector<InbodyBandMainFragment> {
  /**
   * Feeds the androidInjector field through DaggerFragment_MembersInjector; it is the only
   * provider serving that layer.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three feed BaseDaggerFragment_MembersInjector, and the two after
   * them feed DaggerBaseFragment_MembersInjector.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From here on, the providers back fields declared on InbodyBandMainFragment itself.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<InbodyBandManager> inbodyBandManagerProvider;

  /**
   * Supplies the fragment's viewModel field, the last value assigned in injectMembers.
   */
  private final Provider<InbodyBandMainFragmentViewModel> viewModelProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is built until injectMembers
   * runs.
   */
  public InbodyBandMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<InbodyBandManager> inbodyBandManagerProvider,
      Provider<InbodyBandMainFragmentViewModel> viewModelProvider) {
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
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor; every parameter
   * has a distinct type, so a reordered call fails to compile rather than wiring the wrong value.
   */
  public static MembersInjector<InbodyBandMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<InbodyBandManager> inbodyBandManagerProvider,
      Provider<InbodyBandMainFragmentViewModel> viewModelProvider) {
    return new InbodyBandMainFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, inbodyBandManagerProvider, viewModelProvider);
  }

  /**
   * Resolves each provider exactly once per call, in the order listed, and assigns the result at
   * once. If a provider throws, fields set before it keep their new values and later ones stay as
   * they were. Calling this twice replaces every field with whatever the providers return the
   * second time.
   */
  @Override
  public void injectMembers(InbodyBandMainFragment instance) {
    // Inherited fields are filled before the fragment's own, through the helpers of each base
    // layer.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields, written by the static setters below.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectInbodyBandManager(instance, inbodyBandManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field write with no null check: a null manager is stored as is, and a null instance
   * throws NullPointerException.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InbodyBandMainFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same direct write for the navigation bar view model; the value is whatever the provider
   * produced, with no copy made here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InbodyBandMainFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Direct write of the band manager into the fragment's field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment.inbodyBandManager")
  public static void injectInbodyBandManager(InbodyBandMainFragment instance,
      InbodyBandManager inbodyBandManager) {
    instance.inbodyBandManager = inbodyBandManager;
  }

  /**
   * Direct write of the page's view model; being last, it is the only field still unset if an
   * earlier provider fails.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment.viewModel")
  public static void injectViewModel(InbodyBandMainFragment instance,
      InbodyBandMainFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
