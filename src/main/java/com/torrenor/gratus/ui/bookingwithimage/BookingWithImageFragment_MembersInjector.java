/*
 * Fills the fourteen injectable fields of a BookingWithImageFragment from providers held since
 * construction. injectMembers calls get() once per provider and writes the values in a fixed
 * order, working down the class chain. The android injector goes in through DaggerFragment's
 * injector. Then come four fields owned by BaseDaggerFragment and two owned by DaggerBaseFragment.
 * Last are the seven fields declared on the fragment itself, each set by a static method here.
 * Nothing is cached between calls, so whether two fragments share an object depends only on what
 * each provider returns.
 */
package com.torrenor.gratus.ui.bookingwithimage;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookingWithImageFragment_MembersInjector implements MembersInjector<BookingWithImageFragment> {
  /**
   * The first seven providers feed fields declared on ancestor classes. The last seven feed fields
   * of BookingWithImageFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Each inject call asks this provider for a controller. Whether that is a shared or a new object
   * is decided by the provider passed in, not here.
   */
  private final Provider<BookingWithImageController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * The provider yields a general ViewModelProvider.Factory, not a type bound to this screen, so
   * which view models it can build depends on the binding behind it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores all fourteen providers without resolving any. A binding that fails surfaces only when
   * injectMembers runs.
   */
  public BookingWithImageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<BookingWithImageController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same parameter order as the constructor. Several parameters are providers of unrelated types,
   * but the order still has to match the constructor exactly.
   */
  public static MembersInjector<BookingWithImageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<BookingWithImageController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BookingWithImageFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, treatmentCoordinatorProvider, accessLogManagerProvider, viewModelFactoryProvider);
  }

  /**
   * The fragment must already exist. Every field listed below is overwritten, even if it was set
   * before.
   */
  @Override
  public void injectMembers(BookingWithImageFragment instance) {
    // DaggerFragment declares the android injector field, so its own injector sets it.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four calls fill BaseDaggerFragment's fields: api helper, global status manager, locale
    // manager and tracking helper. They are done through that class's injector because the fields
    // live there.
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // DaggerBaseFragment's injector sets the analytics manager and the shared preferences manager,
    // the last of the ancestor fields.
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the fields belong to BookingWithImageFragment and are set by the static
    // methods below. All ancestor fields are already filled by this point.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    // The view model factory is injected last. Code that runs after injection can therefore rely
    // on every other field already being set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the controller field directly, with no null check. The field must be visible from this
   * package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.controller")
  public static void injectController(BookingWithImageFragment instance,
      BookingWithImageController controller) {
    instance.controller = controller;
  }

  /**
   * Stores the disposables container on the fragment. Whether it is shared with other objects
   * depends on the bound provider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.disposables")
  public static void injectDisposables(BookingWithImageFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Direct field write with no validation. It can also be used on its own to set just this field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(BookingWithImageFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes the navigation bar view model into the field, as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(BookingWithImageFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Writes the treatment coordinator into the field, as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(BookingWithImageFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  /**
   * Writes the access log manager into the field, as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.accessLogManager")
  public static void injectAccessLogManager(BookingWithImageFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  /**
   * Assigns the factory that the fragment's field will hold, with no null check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.bookingwithimage.BookingWithImageFragment.viewModelFactory")
  public static void injectViewModelFactory(BookingWithImageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
