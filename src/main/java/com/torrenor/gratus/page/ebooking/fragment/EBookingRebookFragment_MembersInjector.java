/*
 * Fills the twelve dependency fields of an EBookingRebookFragment from javax.inject Providers,
 * under Dagger's MembersInjector contract. The providers are captured once by create or the
 * constructor. Every injectMembers call then pulls one value from each and assigns it to the
 * fragment supplied. The order runs from ancestors to the fragment: the DaggerFragment android
 * injector, four BaseDaggerFragment fields, two DaggerBaseFragment fields, and finally five fields
 * the fragment declares. Those five are set by the public static helpers at the end. It differs
 * from the other fragment injectors here by also setting a Gson field.
 */
package com.torrenor.gratus.page.ebooking.fragment;

import com.google.gson.Gson;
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
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingRebookFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only providers, never a fragment, so one injector can serve every EBookingRebookFragment
 * it is asked to inject.
 */
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EBookingRebookFragment_MembersInjector implements MembersInjector<EBookingRebookFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies the rebook view model, which injectViewModel writes into the fragment's field named
  // viewModel.
  private final Provider<EBookingRebookFragmentViewModel> rebookViewModelProvider;

  private final Provider<EBookingParams> eBookingParamsProvider;

  // Provider for the Gson instance given to the fragment. Of the two fragment injectors shown
  // alongside, neither sets a Gson field.
  private final Provider<Gson> gsonProvider;

  // Stores the twelve providers and calls none of them, so no dependency is created or checked
  // until injection. create forwards its arguments in this same order.
  public EBookingRebookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingRebookFragmentViewModel> rebookViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.rebookViewModelProvider = rebookViewModelProvider;
    this.eBookingParamsProvider = eBookingParamsProvider;
    this.gsonProvider = gsonProvider;
  }

  // Static factory taking the same twelve providers. Each call returns a separate injector, with
  // nothing cached.
  public static MembersInjector<EBookingRebookFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<EBookingRebookFragmentViewModel> rebookViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider, Provider<Gson> gsonProvider) {
    return new EBookingRebookFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, rebookViewModelProvider, eBookingParamsProvider, gsonProvider);
  }

  // Calls get() once on every provider per call, so a shared or a fresh object is received
  // depending on each provider's scope. Results are stored without a null check. Repeating the
  // injection on the same fragment overwrites all twelve fields. If one get() throws, the
  // assignments before it remain and the later fields are not touched.
  @Override
  public void injectMembers(EBookingRebookFragment instance) {
    // Ancestor fields are set before the fragment's own: the android injector first, then the
    // BaseDaggerFragment fields, then the DaggerBaseFragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The last five targets are declared on EBookingRebookFragment and are set through the helpers
    // of this class.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, rebookViewModelProvider.get());
    injectEBookingParams(instance, eBookingParamsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Assigns the field directly, so fragmentFlowManager on EBookingRebookFragment must be
  // non-private and non-final for this package. The annotation records which field is meant.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(EBookingRebookFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // As a public static method it can set this single field without running the whole of
  // injectMembers.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EBookingRebookFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // The view model is stored just as its provider returned it, with no Android ViewModelProvider
  // in between. Its lifetime across injections is decided by how rebookViewModelProvider is
  // scoped.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment.viewModel")
  public static void injectViewModel(EBookingRebookFragment instance,
      EBookingRebookFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Stores whatever EBookingParams reference it is given, null included.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment.eBookingParams")
  public static void injectEBookingParams(EBookingRebookFragment instance,
      EBookingParams eBookingParams) {
    instance.eBookingParams = eBookingParams;
  }

  // Direct assignment of the Gson field; the fragment gets the exact object gsonProvider returned
  // for this injection.
  @InjectedFieldSignature("com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment.gson")
  public static void injectGson(EBookingRebookFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
