/*
 * Fills every injectable field of a MemberRegistrationFragment from fifteen providers held by one
 * injector instance. The constructor or the static create method stores the providers. On each
 * call, injectMembers takes one value from each provider and passes it to a static setter that
 * assigns one field. The fields used by the parent layers are set first, through the member
 * injectors of DaggerFragment, BaseDaggerFragment and GratusFragment. The six fields this fragment
 * declares itself are set last, through the static inject methods below. Those methods can also be
 * called on their own to set a single field.
 */
package com.torrenor.gratus.ui.memberregistration;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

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
public final class MemberRegistrationFragment_MembersInjector implements MembersInjector<MemberRegistrationFragment> {
  /**
   * Each provider is held rather than its value, and get() is called again on every injectMembers
   * call. So whether two fragments share an object depends on how the binding behind the provider
   * is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MemberRegistrationController> controllerProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

  /**
   * Each argument is stored unchanged in the field of the same name. No null check is made here,
   * so a null provider only fails later, when injectMembers calls get() on it.
   */
  public MemberRegistrationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MemberRegistrationController> controllerProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
  }

  /**
   * Forwards all fifteen providers to the constructor in the same order. Every parameter has a
   * distinct type, so an argument placed in the wrong position fails to compile instead of wiring
   * the wrong dependency.
   */
  public static MembersInjector<MemberRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MemberRegistrationController> controllerProvider, Provider<FacebookManager> facebookManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider) {
    return new MemberRegistrationFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, facebookManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, treatmentCoordinatorProvider);
  }

  /**
   * The annotation records the fully qualified fragment field this method writes. The method
   * assigns the field directly, so the field must be visible from this package and cannot be
   * private. The same holds for each inject method that follows.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.controller")
  public static void injectController(MemberRegistrationFragment instance,
      MemberRegistrationController controller) {
    // The value is assigned as given, with no null check. Calling this again replaces the
    // controller the fragment already holds.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.facebookManager")
  public static void injectFacebookManager(MemberRegistrationFragment instance,
      FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MemberRegistrationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MemberRegistrationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(MemberRegistrationFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(MemberRegistrationFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  /**
   * Runs fifteen assignments in a fixed order: first the four parent levels' fields, then this
   * class's own. Every provider is asked for a value on each call, so injecting the same fragment
   * twice overwrites all fields with newly requested values.
   */
  @Override
  public void injectMembers(MemberRegistrationFragment instance) {
    // The Android injector field is set first. If any get() call throws, the fields after it stay
    // unset while the ones before it keep their values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These four fields belong to the GratusFragment level and are set through that class's
    // injector, not through methods here.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, each field is declared by MemberRegistrationFragment itself and is set through
    // the static methods above.
    injectController(instance, controllerProvider.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
  }
}
