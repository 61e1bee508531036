/*
 * Fills every injectable field of a PaymentCancelFragment from ten providers. Construction only
 * stores the providers; injectMembers then calls get() on each one once per call and hands each
 * result to a setter. Seven values go through the static setters of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector, and three go through this class's own setters. Unlike
 * PayCentersFragment_MembersInjector, it injects a PaymentCancelViewModelFactory rather than a
 * ViewModelProvider.Factory, and analytics and shared-preferences managers rather than the
 * GratusFragment-level fields.
 */
package com.torrenor.gratus.ui.paymentcancel;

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
public final class PaymentCancelFragment_MembersInjector implements MembersInjector<PaymentCancelFragment> {
  /**
   * Only providers are kept, so every injectMembers call asks them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Supplies the AnalyticsManager handed to DaggerBaseFragment_MembersInjector, not to one of this
   * class's own setters.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Source of the object stored in paymentCancelViewModelFactory; a new get() result is taken for
   * each injected fragment.
   */
  private final Provider<PaymentCancelViewModelFactory> paymentCancelViewModelFactoryProvider;

  /**
   * Stores the ten providers in the given order and calls none of them. A null provider is kept as
   * well and fails with NullPointerException only when injectMembers calls get() on it.
   */
  public PaymentCancelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PaymentCancelViewModelFactory> paymentCancelViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.paymentCancelViewModelFactoryProvider = paymentCancelViewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor with the arguments in the same order, but returned as
   * MembersInjector<PaymentCancelFragment>.
   */
  public static MembersInjector<PaymentCancelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PaymentCancelViewModelFactory> paymentCancelViewModelFactoryProvider) {
    return new PaymentCancelFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, paymentCancelViewModelFactoryProvider);
  }

  /**
   * Plain assignment to the fragment's fragmentFlowManager field, so that field cannot be private.
   * The value is not null-checked, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentcancel.PaymentCancelFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PaymentCancelFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same direct assignment for navigationBarViewModel, with no null check on the value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentcancel.PaymentCancelFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PaymentCancelFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Same direct assignment for paymentCancelViewModelFactory. Because the method is static, it can
   * also be called on its own, outside injectMembers, to replace the factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentcancel.PaymentCancelFragment.paymentCancelViewModelFactory")
  public static void injectPaymentCancelViewModelFactory(PaymentCancelFragment instance,
      PaymentCancelViewModelFactory paymentCancelViewModelFactory) {
    instance.paymentCancelViewModelFactory = paymentCancelViewModelFactory;
  }

  /**
   * Runs each provider's get() once per call, in the order below. If the same fragment is injected
   * again, all ten fields are overwritten.
   */
  @Override
  public void injectMembers(PaymentCancelFragment instance) {
    // Values are fetched and written one by one: the android injector, then the four
    // BaseDaggerFragment_MembersInjector fields, then the two DaggerBaseFragment_MembersInjector
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own three fields come last, through the setters above.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectPaymentCancelViewModelFactory(instance, paymentCancelViewModelFactoryProvider.get());
  }
}
