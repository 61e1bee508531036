/*
 * Fills the injected fields of an AddAddressFragment from fifteen Provider objects given at
 * construction. injectMembers works from the top of the fragment's class chain downward. It first
 * sets the Android injector through DaggerFragment_MembersInjector, then the fields handled by
 * BaseDaggerFragment_MembersInjector and GratusFragment_MembersInjector, and last the six fields
 * declared on AddAddressFragment itself, through the static inject methods here. Each static
 * method is a plain field assignment, so those fields must be visible from this package. No value
 * is fetched until injectMembers calls a Provider.
 */
package com.torrenor.gratus.ui.addaddress;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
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
public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  /**
   * The Providers are stored here, not resolved. Each value is obtained only when injectMembers
   * runs, so whether it is new or shared depends on how its Provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Provides the CompositeDisposable that the fragment receives through
   * GratusFragment_MembersInjector.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Provides the ViewModelProvider.Factory set on the fragment by GratusFragment_MembersInjector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides the value for the fragment's own controller field.
   */
  private final Provider<AddAddressController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider;

  /**
   * Stores each Provider in the field of the same name. A new dependency must be added here, in
   * create and in injectMembers.
   */
  public AddAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddAddressController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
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
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.subscriptionCoordinatorProvider = subscriptionCoordinatorProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. Its arguments must stay in the
   * constructor's order.
   */
  public static MembersInjector<AddAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddAddressController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<SubscriptionCoordinator> subscriptionCoordinatorProvider) {
    return new AddAddressFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, memberCoordinatorProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, subscriptionCoordinatorProvider);
  }

  /**
   * Writes the argument straight into the fragment's controller field, and the annotation names
   * that target field. It can be called alone to set this one field without running injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.addaddress.AddAddressFragment.controller")
  public static void injectController(AddAddressFragment instance,
      AddAddressController controller) {
    instance.controller = controller;
  }

  /**
   * Uses the same direct assignment as injectController, here for fragmentFlowManager. There is no
   * null check, so a null argument is stored as null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.addaddress.AddAddressFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AddAddressFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.addaddress.AddAddressFragment.memberCoordinator")
  public static void injectMemberCoordinator(AddAddressFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  /**
   * Assigns the NavigationBarViewModel obtained from its Provider, not one looked up through the
   * fragment's view model factory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.addaddress.AddAddressFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AddAddressFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.addaddress.AddAddressFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(AddAddressFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * Sets the last of the fragment's own fields, and it is also the last one set in injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.addaddress.AddAddressFragment.subscriptionCoordinator")
  public static void injectSubscriptionCoordinator(AddAddressFragment instance,
      SubscriptionCoordinator subscriptionCoordinator) {
    instance.subscriptionCoordinator = subscriptionCoordinator;
  }

  /**
   * Goes from the furthest superclass down to the fragment: first the Android injector, then four
   * base-fragment fields, then four GratusFragment fields, then six AddAddressFragment fields.
   * Each Provider's get is called once per call here, so calling it again on the same fragment
   * fetches and assigns every value a second time.
   */
  @Override
  public void injectMembers(AddAddressFragment instance) {
    // The superclass injectors are static helpers that take the same instance and assign fields
    // declared higher up the class chain.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, only fields declared on AddAddressFragment are set, through the static methods
    // above.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectSubscriptionCoordinator(instance, subscriptionCoordinatorProvider.get());
  }
}
