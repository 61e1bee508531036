/*
 * Fills the dependency fields of a PurchaseHistoryAddAddressFragment from ten stored Provider
 * objects. Construction, directly or through create, only stores them. injectMembers then asks
 * each provider once and writes seven values into supertype fields via the three supertype
 * injectors. It then writes three values into fields of PurchaseHistoryAddAddressFragment via the
 * static setters here.
 */
package com.torrenor.gratus.page.myaccount.fragment;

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
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistoryAddAddressFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only final providers and no fragment, so one injector can inject many fragments, and each
 * injectMembers call queries all providers afresh.
 */
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryAddAddressFragment_MembersInjector implements MembersInjector<PurchaseHistoryAddAddressFragment> {
  /**
   * This provider and the following six feed supertype fields through
   * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
   * DaggerBaseFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * First of the three providers for fields declared on PurchaseHistoryAddAddressFragment itself;
   * its field is set before the navigation bar view model.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Feeds the field named viewModel through injectViewModel; the setter name follows the field,
   * not the provider.
   */
  private final Provider<PurchaseHistoryAddAddressFragmentViewModel> viewModelProvider;

  /**
   * Stores the ten providers without calling or null-checking them; a null one only shows up as a
   * NullPointerException inside injectMembers.
   */
  public PurchaseHistoryAddAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PurchaseHistoryAddAddressFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Passes its arguments in the same order to the constructor; because each Provider type differs,
   * swapped arguments do not compile.
   */
  public static MembersInjector<PurchaseHistoryAddAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PurchaseHistoryAddAddressFragmentViewModel> viewModelProvider) {
    return new PurchaseHistoryAddAddressFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  /**
   * One pass: each get() is called once and its result assigned, supertype fields first, then
   * fragmentFlowManager, navigationBarViewModel and viewModel. If a get() throws, fields already
   * assigned stay set and later ones keep their old values.
   */
  @Override
  public void injectMembers(PurchaseHistoryAddAddressFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Values are stored as returned with no null check, so a provider that yields null leaves the
    // matching field null.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public static setters write the field directly, so each field must be reachable from this
   * package. The annotation records which field is written, and any earlier value is overwritten.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryAddAddressFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PurchaseHistoryAddAddressFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryAddAddressFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PurchaseHistoryAddAddressFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * injectMembers calls this setter last; after it, all ten fields hold provider values.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryAddAddressFragment.viewModel")
  public static void injectViewModel(PurchaseHistoryAddAddressFragment instance,
      PurchaseHistoryAddAddressFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
