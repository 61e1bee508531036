/*
 * Fills the injectable fields of an already constructed deep-link debug fragment from nine stored
 * providers. injectMembers writes them in a fixed order. The Android injector of DaggerFragment
 * comes first, then the API helper, global status, locale and tracking fields of
 * BaseDaggerFragment, then the analytics and shared-preferences fields of DaggerBaseFragment. The
 * fragment's own fields, a navigation-bar view model and a fragment flow manager, are written
 * last. Inherited fields go through the ancestors' static injector methods, and the two own fields
 * are set by the static setters at the end of this class.
 */
package com.torrenor.gratus.page.debug;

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

/**
 * No scope annotation and an empty qualifier list: each field is resolved by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkDebugFragment_MembersInjector implements MembersInjector<DeepLinkDebugFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // The one provider this injector has beyond the common-dialog test fragment's injector; it feeds
  // a field of this fragment, not of a base class.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  // Parameter order is positional; create() passes arguments in this same sequence, so any
  // reordering must change both places.
  public DeepLinkDebugFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
  }

  // Static entry point that returns the injector as its interface type; it simply forwards to the
  // constructor.
  public static MembersInjector<DeepLinkDebugFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    return new DeepLinkDebugFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkDebugFragment instance) {
    // Inherited fields are set before the fragment's own, so by the time the flow manager is
    // written every base-class field is already in place. Every get() runs once per call to
    // injectMembers, and no value is cached between calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Own fields are set in declaration order: the view model first, then the flow manager.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
  }

  // The annotation ties this setter to the named field. The direct write means that field must be
  // visible from this package.
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.DeepLinkDebugFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(DeepLinkDebugFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Exposed as a static method so the flow manager can be written without building the whole
  // injector.
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.DeepLinkDebugFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(DeepLinkDebugFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }
}
