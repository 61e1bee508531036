/*
 * Fills a CrossSellTreatmentDetailFragment's injected fields from twelve Provider objects that are
 * stored at construction. The static create method and the constructor only keep the providers,
 * and nothing is read from them until injectMembers runs. injectMembers then calls get() on each
 * provider once and passes the value to a static setter. The first seven values go to setters on
 * the three ancestor injector types. The last five go to this class's own public static inject
 * methods, which assign the fragment's fields directly.
 */
package com.torrenor.gratus.page.reward.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The provider fields are final and fixed at construction, so one injector can serve many fragment
 * instances. Each injectMembers call asks the providers again, and this class caches no resolved
 * value.
 */
@QualifierMetadata
@DaggerGenerated
public final class CrossSellTreatmentDetailFragment_MembersInjector
    implements MembersInjector<CrossSellTreatmentDetailFragment> {
  /**
   * Used only by DaggerFragment_MembersInjector.injectAndroidInjector, which is the first
   * assignment made in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three feed BaseDaggerFragment_MembersInjector setters, and the two
   * after them feed DaggerBaseFragment_MembersInjector.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From here down, the providers serve fields declared on the fragment itself, which this class's
   * inject methods set.
   */
  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CustomWebViewClient> customWebViewClientProvider;

  /**
   * The parameter order matches create, which forwards its arguments by position. Each Provider
   * has a distinct type argument, so passing two in swapped order fails to compile instead of
   * wiring the wrong object.
   */
  public CrossSellTreatmentDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider) {
    // No null check happens here. A null provider is only noticed when injectMembers calls get()
    // on it and a NullPointerException is thrown.
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.customWebViewClientProvider = customWebViewClientProvider;
  }

  /**
   * Static factory with the constructor's exact parameter list. It does nothing beyond returning a
   * new injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CrossSellTreatmentDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider) {
    return new CrossSellTreatmentDetailFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, accessLogManagerProvider, navigationBarViewModelProvider, customWebViewClientProvider);
  }

  /**
   * Assignments run ancestor-first: the DaggerFragment field, then four BaseDaggerFragment fields,
   * then two DaggerBaseFragment fields, then the five fields declared on
   * CrossSellTreatmentDetailFragment. If any get() throws, fields earlier in the sequence stay
   * assigned and later ones keep their previous values, leaving a partly injected fragment.
   */
  @Override
  public void injectMembers(CrossSellTreatmentDetailFragment instance) {
    // get() is called once per injectMembers call. Whether repeated calls yield the same object
    // depends on the binding behind the provider, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The own-field setters start here, and each stores whatever get() returned without a null
    // check.
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectCustomWebViewClient(instance, customWebViewClientProvider.get());
  }

  /**
   * The method is public and static, so the field can be set without an injector instance, and the
   * annotation records the fully qualified target field. A null instance throws
   * NullPointerException at the assignment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment.imageController")
  public static void injectImageController(CrossSellTreatmentDetailFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CrossSellTreatmentDetailFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Calling this or any other setter again simply overwrites the field with the new value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment.accessLogManager")
  public static void injectAccessLogManager(CrossSellTreatmentDetailFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CrossSellTreatmentDetailFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * This is the last assignment injectMembers makes, so the web view client is set only after
   * every dependency above it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment.customWebViewClient")
  public static void injectCustomWebViewClient(CrossSellTreatmentDetailFragment instance,
      CustomWebViewClient customWebViewClient) {
    instance.customWebViewClient = customWebViewClient;
  }
}
