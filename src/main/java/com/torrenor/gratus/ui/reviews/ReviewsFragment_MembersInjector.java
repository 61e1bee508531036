/*
 * Fills the injectable fields of a ReviewsFragment from thirteen Provider objects handed in at
 * construction. The constructor and create only store the providers. Each injectMembers call then
 * draws one value from every provider and passes it to a static setter. The first seven values go
 * through the setters of the fragment's base-class injectors (DaggerFragment, BaseDaggerFragment,
 * DaggerBaseFragment), and the last six go through this class's own setters, which write directly
 * into ReviewsFragment fields. The injector keeps nothing but the final provider references, so
 * the same instance can be applied to any number of fragments.
 */
package com.torrenor.gratus.ui.reviews;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
  /**
   * The only provider whose value goes to DaggerFragment_MembersInjector; the next six feed the
   * other base-class injectors.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Whether each injection gets a fresh or a shared controller is decided by the binding behind
   * this provider, not here; this class simply calls get() once per injectMembers.
   */
  private final Provider<ReviewsController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * No provider is called here, so nothing is built until injectMembers runs; a null provider is
   * not detected until its get() is invoked during injection.
   */
  public ReviewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ReviewsController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same parameter order as the constructor; every parameter has a distinct Provider type, so a
   * swapped argument fails to compile rather than crossing fields.
   */
  public static MembersInjector<ReviewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ReviewsController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReviewsFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields are assigned before the ReviewsFragment fields, and each provider's get() is
   * called exactly once per call, so two fragments injected with an unscoped binding receive
   * separate objects.
   */
  @Override
  public void injectMembers(ReviewsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the values land in fields declared on ReviewsFragment itself, through this
    // class's static setters.
    injectUserManager(instance, userManagerProvider.get());
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so that other injectors, such as one for a subclass, can reuse it the same
   * way injectMembers reuses the base-class setters; the direct assignment compiles only because
   * the field is not private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.reviews.ReviewsFragment.userManager")
  public static void injectUserManager(ReviewsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores the controller as given, with no null check; a null from the provider reaches the field
   * unchanged.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.reviews.ReviewsFragment.controller")
  public static void injectController(ReviewsFragment instance, ReviewsController controller) {
    instance.controller = controller;
  }

  /**
   * Plain field write; the fragment receives whatever CompositeDisposable the provider returned.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.reviews.ReviewsFragment.disposables")
  public static void injectDisposables(ReviewsFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Sets the fragment's own fragmentFlowManager field, separate from any base-class field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.reviews.ReviewsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ReviewsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Direct assignment of the navigation bar view model; no lifecycle or ViewModelProvider lookup
   * is involved here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.reviews.ReviewsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ReviewsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Takes the general ViewModelProvider.Factory type, so any factory implementation bound for it
   * is accepted.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.reviews.ReviewsFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
