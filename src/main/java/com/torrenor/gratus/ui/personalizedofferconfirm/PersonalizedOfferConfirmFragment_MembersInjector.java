/*
 * Sets every injectable dependency of a PersonalizedOfferConfirmFragment from twenty Providers
 * held in final fields. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. That method calls get() on each provider once per call and
 * hands the result to a setter. The first eight values go to fields declared higher in the
 * fragment's class chain, through the DaggerFragment, BaseDaggerFragment and GratusBaseFragment
 * injectors. The other twelve go to the fragment's own fields through the static inject methods
 * below, each a plain field assignment that can also be called on its own to set one field.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusBaseFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.payment.AliPayManager;
import com.torrenor.gratus.payment.FpsPaymentManager;
import com.torrenor.gratus.payment.OctopusManager;
import com.torrenor.gratus.payment.PayMeManager;
import com.torrenor.gratus.payment.WeChatPayManager;
import com.torrenor.gratus.payment.WebPaymentManager;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the fragment: it fills fields on an object that already
 * exists rather than constructing one, so the fragment must be created before injectMembers is
 * called.
 */
@DaggerGenerated
@QualifierMetadata
public final class PersonalizedOfferConfirmFragment_MembersInjector implements MembersInjector<PersonalizedOfferConfirmFragment> {
   /**
    * Supplies the DispatchingAndroidInjector that DaggerFragment_MembersInjector writes into the
    * fragment's androidInjector field.
    */
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

   /**
    * This provider and the next three feed fields that BaseDaggerFragment_MembersInjector sets,
    * not fields of the fragment class itself.
    */
   private final Provider<ApiHelper> apiHelperProvider;

   private final Provider<GlobalStatusManager> globalStatusManagerProvider;

   private final Provider<LocaleManager> localeManagerProvider;

   private final Provider<TrackingHelper> trackingHelperProvider;

   /**
    * This provider and the next two feed fields set through GratusBaseFragment_MembersInjector;
    * whether each injection gets its own CompositeDisposable depends on how this provider is
    * bound.
    */
   private final Provider<CompositeDisposable> disposablesProvider;

   private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

   private final Provider<Tracker> trackerProvider;

   /**
    * From here on, each provider feeds one field declared on PersonalizedOfferConfirmFragment
    * itself, written by the matching static inject method.
    */
   private final Provider<PersonalizedOfferConfirmController> controllerProvider;

   private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

   private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

   /**
    * A Factory for this type appears below as PersonalizedOfferConfirmViewModelFactory_Factory,
    * whose get() builds a new view-model factory on every call.
    */
   private final Provider<PersonalizedOfferConfirmViewModelFactory> viewModelFactoryProvider;

   private final Provider<TreatmentCoordinator> treatmentCoordinatorProvider;

   private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

   /**
    * Of the six payment manager providers here, PayMeManager is the one that
    * PersonalizedOfferConfirmViewModelFactory_Factory does not also take; the other five are
    * passed to both.
    */
   private final Provider<AliPayManager> aliPayManagerProvider;

   private final Provider<WeChatPayManager> weChatPayManagerProvider;

   private final Provider<WebPaymentManager> webPaymentManagerProvider;

   private final Provider<FpsPaymentManager> fpsPaymentManagerProvider;

   private final Provider<PayMeManager> payMeManagerProvider;

   private final Provider<OctopusManager> octopusManagerProvider;

   /**
    * Keeps the providers without calling them and without null checks, so a null provider only
    * fails, with a NullPointerException, when injectMembers reaches it.
    */
   public PersonalizedOfferConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<PersonalizedOfferConfirmController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PersonalizedOfferConfirmViewModelFactory> viewModelFactoryProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<AliPayManager> aliPayManagerProvider, Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider, Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<PayMeManager> payMeManagerProvider, Provider<OctopusManager> octopusManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.treatmentCoordinatorProvider = treatmentCoordinatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.aliPayManagerProvider = aliPayManagerProvider;
    this.weChatPayManagerProvider = weChatPayManagerProvider;
    this.webPaymentManagerProvider = webPaymentManagerProvider;
    this.fpsPaymentManagerProvider = fpsPaymentManagerProvider;
    this.payMeManagerProvider = payMeManagerProvider;
    this.octopusManagerProvider = octopusManagerProvider;
  }

  /**
   * Static entry point with the same parameters in the same order as the constructor; since all
   * twenty Provider types differ, passing two in the wrong order fails to compile instead of
   * swapping values.
   */
  public static MembersInjector<PersonalizedOfferConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<PersonalizedOfferConfirmController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<PersonalizedOfferConfirmViewModelFactory> viewModelFactoryProvider,
      Provider<TreatmentCoordinator> treatmentCoordinatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<AliPayManager> aliPayManagerProvider, Provider<WeChatPayManager> weChatPayManagerProvider,
      Provider<WebPaymentManager> webPaymentManagerProvider, Provider<FpsPaymentManager> fpsPaymentManagerProvider,
      Provider<PayMeManager> payMeManagerProvider, Provider<OctopusManager> octopusManagerProvider) {
    return new PersonalizedOfferConfirmFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, treatmentCoordinatorProvider, shoppingCartCoordinatorProvider, aliPayManagerProvider, weChatPayManagerProvider, webPaymentManagerProvider, fpsPaymentManagerProvider, payMeManagerProvider, octopusManagerProvider);
  }

  /**
   * Resolves and assigns in a fixed order, superclass fields first and then the fragment's own. If
   * the fifth provider throws, for example, the first four fields are already set and the
   * remaining sixteen are left untouched.
   */
  @Override
  public void injectMembers(PersonalizedOfferConfirmFragment instance) {
    // The androidInjector field belongs to the DaggerFragment base class, so that class's own
    // injector sets it rather than a method here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusBaseFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Each value is pulled from its provider at this moment; calling injectMembers twice on one
    // fragment calls every get() again and overwrites all twenty fields.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTreatmentCoordinator(instance, treatmentCoordinatorProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectAliPayManager(instance, aliPayManagerProvider.get());
    injectWeChatPayManager(instance, weChatPayManagerProvider.get());
    injectWebPaymentManager(instance, webPaymentManagerProvider.get());
    injectFpsPaymentManager(instance, fpsPaymentManagerProvider.get());
    injectPayMeManager(instance, payMeManagerProvider.get());
    injectOctopusManager(instance, octopusManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the direct assignment
   * needs controller to be a non-private field reachable from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.controller")
  public static void injectController(PersonalizedOfferConfirmFragment instance,
      PersonalizedOfferConfirmController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(PersonalizedOfferConfirmFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PersonalizedOfferConfirmFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.viewModelFactory")
  public static void injectViewModelFactory(PersonalizedOfferConfirmFragment instance,
      PersonalizedOfferConfirmViewModelFactory viewModelFactory) {
    // Stores the view-model factory on the fragment; this setter does no work beyond the
    // assignment, so any view model is built later by whatever code uses the field.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.treatmentCoordinator")
  public static void injectTreatmentCoordinator(PersonalizedOfferConfirmFragment instance,
      TreatmentCoordinator treatmentCoordinator) {
    instance.treatmentCoordinator = treatmentCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(PersonalizedOfferConfirmFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.aliPayManager")
  public static void injectAliPayManager(PersonalizedOfferConfirmFragment instance,
      AliPayManager aliPayManager) {
    // The payment manager setters are plain assignments with no null check, so calling one
    // directly with null leaves that field null.
    instance.aliPayManager = aliPayManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.weChatPayManager")
  public static void injectWeChatPayManager(PersonalizedOfferConfirmFragment instance,
      WeChatPayManager weChatPayManager) {
    instance.weChatPayManager = weChatPayManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.webPaymentManager")
  public static void injectWebPaymentManager(PersonalizedOfferConfirmFragment instance,
      WebPaymentManager webPaymentManager) {
    instance.webPaymentManager = webPaymentManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.fpsPaymentManager")
  public static void injectFpsPaymentManager(PersonalizedOfferConfirmFragment instance,
      FpsPaymentManager fpsPaymentManager) {
    instance.fpsPaymentManager = fpsPaymentManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.payMeManager")
  public static void injectPayMeManager(PersonalizedOfferConfirmFragment instance,
      PayMeManager payMeManager) {
    instance.payMeManager = payMeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedofferconfirm.PersonalizedOfferConfirmFragment.octopusManager")
  public static void injectOctopusManager(PersonalizedOfferConfirmFragment instance,
      OctopusManager octopusManager) {
    instance.octopusManager = octopusManager;
  }
}
