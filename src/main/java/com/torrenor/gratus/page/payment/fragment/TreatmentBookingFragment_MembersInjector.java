/*
 * Fills the dependency fields of a TreatmentBookingFragment from thirteen Provider objects held
 * since construction. Each injectMembers call asks every provider for a value through get() once
 * and hands it to a static setter. Seven values go through the setters of the ancestor injectors
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector, and six through this class's own setters, which write the
 * fragment's fields directly. The providers are final and never replaced, so one injector can fill
 * any number of fragments, each getting whatever its providers return at that moment.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.TreatmentBookingFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and no other state; the class is final, so the assignment
 * sequence in injectMembers is the complete injection for this fragment type.
 */
@QualifierMetadata
@DaggerGenerated
public final class TreatmentBookingFragment_MembersInjector implements MembersInjector<TreatmentBookingFragment> {
  /**
   * Supplies the dispatching injector that DaggerFragment_MembersInjector stores on the fragment;
   * it is the first value fetched, ahead of every other provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Providers from this one to the last field feed fields declared on TreatmentBookingFragment
   * itself rather than on an ancestor, through the static setters further down.
   */
  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Distinct from navigationBarViewModelProvider: this one yields the page's own view model,
   * stored in the field named viewModel.
   */
  private final Provider<TreatmentBookingFragmentViewModel> viewModelProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs;
   * no argument is checked for null, so a null provider only fails later with a
   * NullPointerException at its get() call.
   */
  public TreatmentBookingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentBookingFragmentViewModel> viewModelProvider,
      Provider<Gson> gsonProvider,
      Provider<AccessLogManager> accessLogManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.gsonProvider = gsonProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
  }

  /**
   * Static factory with the same thirteen parameters in the same order as the constructor; callers
   * that need a MembersInjector reference can use it instead of new.
   */
  public static MembersInjector<TreatmentBookingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentBookingFragmentViewModel> viewModelProvider,
      Provider<Gson> gsonProvider,
      Provider<AccessLogManager> accessLogManagerProvider) {
    return new TreatmentBookingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, regionManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider, gsonProvider, accessLogManagerProvider);
  }

  /**
   * Runs the thirteen assignments top to bottom with no null checks, so a null from any provider
   * is stored as is. If one get() throws, the fields after it stay unset, leaving the fragment
   * partly filled.
   */
  @Override
  public void injectMembers(TreatmentBookingFragment instance) {
    // Ancestor fields come first: the android injector, then the four
    // BaseDaggerFragment_MembersInjector fields, then the two DaggerBaseFragment_MembersInjector
    // fields, before any field of this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here each value goes to a field of the fragment that the static setters assign directly
    // from this package, which is why these fields cannot be private.
    injectRegionManager(instance, regionManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
  }

  /**
   * The annotation string names the exact field the setter writes; renaming the field in
   * TreatmentBookingFragment requires the same change here and in the assignment below.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment.regionManager")
  public static void injectRegionManager(TreatmentBookingFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TreatmentBookingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TreatmentBookingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment.viewModel")
  public static void injectViewModel(TreatmentBookingFragment instance,
      TreatmentBookingFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment.gson")
  public static void injectGson(TreatmentBookingFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Last assignment in injectMembers, so the access log manager is set only once every other field
   * has been filled.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment.accessLogManager")
  public static void injectAccessLogManager(TreatmentBookingFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }
}
