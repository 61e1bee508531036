/*
 * Injects a PaymentAddAddressFragmentCN with twelve dependencies: seven inherited ones set through
 * the base-class injectors, then five of its own. The five are a flow manager, a navigation-bar
 * view model, two cart-parameter objects and an RxBus. Providers are kept from construction and
 * are read only inside injectMembers, one get() each per injection. The static per-field methods
 * do the actual assignments and can also be called on their own to set a single field.
 */
package com.torrenor.gratus.page.payment.fragment;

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
import com.torrenor.gratus.page.payment.model.CampaignCartParams;
import com.torrenor.gratus.page.payment.model.ProductCartParams;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentAddAddressFragmentCN_MembersInjector implements MembersInjector<PaymentAddAddressFragmentCN> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * The first of the five providers for fields declared by PaymentAddAddressFragmentCN itself. The
   * ones above feed base-class fields.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Both cart-parameter providers are read on every injection, one value each. Whether that value
   * is the same object another fragment receives depends on the provider's binding, not on this
   * class.
   */
  private final Provider<ProductCartParams> productCartParamsProvider;

  private final Provider<CampaignCartParams> campaignCartParamsProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Stores the providers without resolving them. Their position in this list must match create and
   * any caller that passes them in order.
   */
  public PaymentAddAddressFragmentCN_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCartParams> productCartParamsProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider, Provider<RxBus> rxBusProvider) {
    this.androidInjector = androidInjectorProvider;
    this.apiHelper = apiHelperProvider;
    this.globalStatusManager = globalStatusManagerProvider;
    this.localeManager = localeManagerProvider;
    this.trackingHelper = trackingHelperProvider;
    this.analyticsManager = analyticsManagerProvider;
    this.sharedPreferencesManager = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.productCartParamsProvider = productCartParamsProvider;
    this.campaignCartParamsProvider = campaignCartParamsProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Forwards all twelve providers to the constructor unchanged. Keep the argument order here in
   * step with the constructor's parameters.
   */
  public static MembersInjector<PaymentAddAddressFragmentCN> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ProductCartParams> productCartParamsProvider,
      Provider<CampaignCartParams> campaignCartParamsProvider, Provider<RxBus> rxBusProvider) {
    return new PaymentAddAddressFragmentCN_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, productCartParamsProvider, campaignCartParamsProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(PaymentAddAddressFragmentCN instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // The fragment's own fields start here. Each is a plain assignment, so their order among
    // themselves has no effect on the outcome.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectProductCartParams(instance, productCartParamsProvider.get());
    injectCampaignCartParams(instance, campaignCartParamsProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Writes straight into the field with no check, so a null argument simply stores null. The field
   * must not be private, since this class assigns it from outside the fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentAddAddressFragmentCN.fragmentFlowManager")
  public static void injectFragmentFlowManager(PaymentAddAddressFragmentCN instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentAddAddressFragmentCN.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PaymentAddAddressFragmentCN instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The annotation's string must name the field exactly. Renaming productCartParams in the
   * fragment means updating it here too.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentAddAddressFragmentCN.productCartParams")
  public static void injectProductCartParams(PaymentAddAddressFragmentCN instance,
      ProductCartParams productCartParams) {
    instance.productCartParams = productCartParams;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentAddAddressFragmentCN.campaignCartParams")
  public static void injectCampaignCartParams(PaymentAddAddressFragmentCN instance,
      CampaignCartParams campaignCartParams) {
    instance.campaignCartParams = campaignCartParams;
  }

  /**
   * Same direct assignment as the other setters; rxBus must stay reachable from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.PaymentAddAddressFragmentCN.rxBus")
  public static void injectRxBus(PaymentAddAddressFragmentCN instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
