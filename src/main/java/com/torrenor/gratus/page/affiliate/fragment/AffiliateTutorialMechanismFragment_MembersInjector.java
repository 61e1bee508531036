/*
 * Injects an AffiliateTutorialMechanismFragment: seven members shared with the other fragments,
 * then an image controller, a view model and a custom web view client. The ten providers are only
 * stored when the injector is built. A call to injectMembers asks each provider once and writes
 * the results in a fixed order. The last three values are assigned through this class's public
 * static setters directly into package-visible fields of the fragment, and the earlier values are
 * delegated to other injector classes.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateTutorialMechanismFragmentViewModel;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no reference to any fragment, so one injector can be reused for every fragment instance it
 * is given.
 */
@QualifierMetadata
@DaggerGenerated
public final class AffiliateTutorialMechanismFragment_MembersInjector implements MembersInjector<AffiliateTutorialMechanismFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The three providers below are the only ones specific to this fragment; the seven above mirror
   * those of the other injectors in this package.
   */
  private final Provider<ImageController> imageControllerProvider;

  private final Provider<AffiliateTutorialMechanismFragmentViewModel> viewModelProvider;

  private final Provider<CustomWebViewClient> customWebViewClientProvider;

  /**
   * Only assigns the ten providers to fields. Nothing is resolved here, so a dependency that
   * cannot be built shows up only when injectMembers runs.
   */
  public AffiliateTutorialMechanismFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<AffiliateTutorialMechanismFragmentViewModel> viewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.customWebViewClientProvider = customWebViewClientProvider;
  }

  /**
   * Equivalent to calling the constructor with the same ten arguments, in the same order.
   */
  public static MembersInjector<AffiliateTutorialMechanismFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<AffiliateTutorialMechanismFragmentViewModel> viewModelProvider,
      Provider<CustomWebViewClient> customWebViewClientProvider) {
    return new AffiliateTutorialMechanismFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, imageControllerProvider, viewModelProvider, customWebViewClientProvider);
  }

  /**
   * The image controller is assigned before the view model and the web view client, but each value
   * comes from its own provider, so this order creates no dependency between them. If a get() call
   * throws, the fields written before it keep their new values.
   */
  @Override
  public void injectMembers(AffiliateTutorialMechanismFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The first value from this point on that lands in a field declared by the mechanism fragment
    // itself.
    injectImageController(instance, imageControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCustomWebViewClient(instance, customWebViewClientProvider.get());
  }

  /**
   * Plain field assignment with no null check and no side effects. The annotation records the
   * qualified name of the field being written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialMechanismFragment.imageController")
  public static void injectImageController(AffiliateTutorialMechanismFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  /**
   * Stores the mechanism view model. Its declared type differs from the FAQ fragment's view model
   * type, so the two injectors cannot be swapped by mistake.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialMechanismFragment.viewModel")
  public static void injectViewModel(AffiliateTutorialMechanismFragment instance,
      AffiliateTutorialMechanismFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Hands the fragment its web view client by direct assignment; attaching the client to a web
   * view is left to the fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialMechanismFragment.customWebViewClient")
  public static void injectCustomWebViewClient(AffiliateTutorialMechanismFragment instance,
      CustomWebViewClient customWebViewClient) {
    instance.customWebViewClient = customWebViewClient;
  }
}
