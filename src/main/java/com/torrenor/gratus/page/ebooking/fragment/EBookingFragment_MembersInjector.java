/*
 * Fills the eleven dependency fields of an EBookingFragment from javax.inject Providers, under
 * Dagger's MembersInjector contract. The providers arrive once, through create or the constructor,
 * and stay in final fields. Every injectMembers call fetches one value from each provider and
 * writes it into the fragment it is given. The fields come from several levels: the android
 * injector of the DaggerFragment layer, four fields set through
 * BaseDaggerFragment_MembersInjector, and two through DaggerBaseFragment_MembersInjector. The
 * fragment's own four fields are written by the public static helpers at the bottom.
 */
package com.torrenor.gratus.page.ebooking.fragment;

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
import com.torrenor.gratus.page.ebooking.model.EBookingParams;
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps no reference to any fragment, so a single injector can inject any number of
 * EBookingFragment instances one after another.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EBookingFragment_MembersInjector implements MembersInjector<EBookingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies the view model that lands in the fragment's field named viewModel. The provider and
  // the field have different names, so they are linked only through injectViewModel.
  private final Provider<EBookingFragmentViewModel> fragmentViewModelProvider;

  private final Provider<EBookingParams> eBookingParamsProvider;

  // Just stores the eleven providers without calling get(), so no dependency is built or checked
  // before injection. create passes its arguments through in this same order.
  public EBookingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingFragmentViewModel> fragmentViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.eBookingParamsProvider = eBookingParamsProvider;
  }

  // Static factory that returns a new injector on every call. It caches nothing, so repeated calls
  // yield distinct injectors over the same providers.
  public static MembersInjector<EBookingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingFragmentViewModel> fragmentViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider) {
    return new EBookingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, fragmentViewModelProvider, eBookingParamsProvider);
  }

  // Each provider is asked once per call, so sharing depends on each provider's scope. Nothing is
  // null-checked. Injecting the same fragment again replaces all eleven fields. If a get() throws,
  // the fields set before it keep their new values while later ones are left untouched.
  @Override
  public void injectMembers(EBookingFragment instance) {
    // Base-class fields come before the fragment's own. First the DaggerFragment android injector,
    // then the four BaseDaggerFragment fields, then the two DaggerBaseFragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The remaining fields are declared on EBookingFragment itself and go through this class's
    // static helpers.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, fragmentViewModelProvider.get());
    injectEBookingParams(instance, eBookingParamsProvider.get());
  }

  // Assigns the field directly, which needs fragmentFlowManager on EBookingFragment to be
  // non-private and non-final for this package. The annotation names the exact field for Dagger.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Public and static, so it can set this one field on a fragment without running the rest of
  // injectMembers.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // The value is stored exactly as the provider returned it and is not passed through any Android
  // ViewModelProvider. Reuse across injections therefore rests only on how
  // fragmentViewModelProvider is scoped.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingFragment.viewModel")
  public static void injectViewModel(EBookingFragment instance,
      EBookingFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Same direct write for eBookingParams, storing the given reference, null included.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingFragment.eBookingParams")
  public static void injectEBookingParams(EBookingFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }
}
