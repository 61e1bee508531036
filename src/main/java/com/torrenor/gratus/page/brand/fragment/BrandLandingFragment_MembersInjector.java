/*
 * Fills the injected fields of a BrandLandingFragment from eleven providers held by this injector.
 * The constructor or create store the providers without resolving any of them. injectMembers
 * resolves each provider once, in a fixed order, and hands the value to a setter. The first seven
 * values go to static inject methods of DaggerFragment_MembersInjector,
 * BaseDaggerFragment_MembersInjector and DaggerBaseFragment_MembersInjector. The last four go to
 * this class's own static methods, which assign BrandLandingFragment fields directly, and the
 * fragment is changed in place.
 */
package com.torrenor.gratus.page.brand.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.brand.viewmodel.BrandLandingFragmentViewModel;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandLandingFragment_MembersInjector implements MembersInjector<BrandLandingFragment> {
  // Supplies the DispatchingAndroidInjector<Object> that DaggerFragment_MembersInjector stores on
  // the fragment; it is the first provider asked in injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // This provider and the three after it serve fields of BrandLandingFragment itself, filled by
  // this class's static inject methods. The seven before it serve injection points handled by the
  // other injectors.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BrandLandingFragmentViewModel> viewModelProvider;

  // Only stores the providers; no get call happens here, so no dependency is created until
  // injectMembers runs.
  public BrandLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BrandLandingFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Returns the injector typed as MembersInjector<BrandLandingFragment>, passing the parameters to
  // the constructor in the same order, one per field.
  public static MembersInjector<BrandLandingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BrandLandingFragmentViewModel> viewModelProvider) {
    return new BrandLandingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, imageControllerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  // Each provider is resolved exactly once per call, so injecting the same fragment twice asks
  // every provider again and overwrites every field with the new values.
  @Override
  public void injectMembers(BrandLandingFragment instance) {
    // Fields reached through the other injectors are set before the fragment's own, from
    // DaggerFragment_MembersInjector through BaseDaggerFragment_MembersInjector to
    // DaggerBaseFragment_MembersInjector. By the time the view model is assigned, every other
    // dependency is already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // The view model is injected last, so a provider that throws here leaves the fragment with all
    // earlier fields already set.
    injectViewModel(instance, viewModelProvider.get());
  }

  // A plain field write, possible because fragmentFlowManager is not private and this class shares
  // the fragment's package. The annotation records which field the method targets.
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandLandingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BrandLandingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // The same direct write as above, for imageController; a null argument is stored as is, since no
  // check is made.
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandLandingFragment.imageController")
  public static void injectImageController(BrandLandingFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  // Direct assignment of navigationBarViewModel, with no null check, like the other setters.
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandLandingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(BrandLandingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // injectMembers calls this last; calling it alone, for example from a test, sets only this one
  // field.
  @InjectedFieldSignature("com.torrenor.gratus.page.brand.fragment.BrandLandingFragment.viewModel")
  public static void injectViewModel(BrandLandingFragment instance,
      BrandLandingFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
