/*
 * Writes the injectable fields of a TreatmentCampaignFragment from eleven providers. The
 * constructor or create captures them, and injectMembers calls get on each one once and stores the
 * results. The seven fields on base classes come first, through the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors, then the fragment's own four fields through
 * the static helpers at the end.
 */
package com.torrenor.gratus.page.treatment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentCampaignViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * With no qualifiers recorded, every provider is matched to its field by type, and each type
 * appears only once in this injector.
 */
@DaggerGenerated
@QualifierMetadata
public final class TreatmentCampaignFragment_MembersInjector implements MembersInjector<TreatmentCampaignFragment> {
  /**
   * Feeds the DaggerFragment android injector field, the first value written.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This and the next three providers feed fields declared on TreatmentCampaignFragment itself;
   * the seven above fill inherited fields.
   */
  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<TreatmentCampaignViewModel> viewModelProvider;

  /**
   * Argument order must match both the field order and the order create uses. Since all eleven
   * types differ, a swapped pair fails to compile rather than crossing fields.
   */
  public TreatmentCampaignFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<TreatmentCampaignViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards the providers unchanged to the constructor; no provider is queried until
   * injectMembers runs.
   */
  public static MembersInjector<TreatmentCampaignFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<TreatmentCampaignViewModel> viewModelProvider) {
    return new TreatmentCampaignFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, currencyManagerProvider, fragmentFlowManagerProvider, imageControllerProvider, viewModelProvider);
  }

  /**
   * Each provider's get runs exactly once per call, and the returned value is stored even if it is
   * null. If a get throws, the later fields stay unset and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(TreatmentCampaignFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields come after all inherited ones, in provider declaration order.
    injectCurrencyManager(instance, currencyManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Each helper below is a bare assignment to the field named in its annotation, so that field
   * must be reachable from this package. Any value, null included, is written as given.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment.currencyManager")
  public static void injectCurrencyManager(TreatmentCampaignFragment instance,
      CurrencyManager currencyManager) {
    instance.currencyManager = currencyManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentCampaignFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment.imageController")
  public static void injectImageController(TreatmentCampaignFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  /**
   * Stores the view model exactly as provided, without going through a ViewModelProvider.
   * viewModel is the last field written, after currencyManager, fragmentFlowManager and
   * imageController.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.treatment.fragment.TreatmentCampaignFragment.viewModel")
  public static void injectViewModel(TreatmentCampaignFragment instance,
      TreatmentCampaignViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
