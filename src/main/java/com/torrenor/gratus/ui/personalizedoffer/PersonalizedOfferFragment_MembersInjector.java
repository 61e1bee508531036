/*
 * Fills the dependency fields of an existing PersonalizedOfferFragment instead of passing them to
 * a constructor. The constructor only stores eighteen providers, and nothing is resolved until
 * injectMembers runs, which calls get on every provider and writes each value into the fragment.
 * Values for fields inherited from the fragment's base classes go first, through the injectors of
 * DaggerFragment, BaseDaggerFragment and GratusBaseFragment. The fragment's own ten fields follow
 * through this class's static setters, which can also be called on their own to place a single
 * value.
 */
package com.torrenor.gratus.ui.personalizedoffer;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusBaseFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.ShoppingCartParameterManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class PersonalizedOfferFragment_MembersInjector implements MembersInjector<PersonalizedOfferFragment> {
   // Source of the DispatchingAndroidInjector written into the field handled by
   // DaggerFragment_MembersInjector; it is the first provider injectMembers reads.
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

   private final Provider<ApiHelper> apiHelperProvider;

   private final Provider<GlobalStatusManager> globalStatusManagerProvider;

   private final Provider<LocaleManager> localeManagerProvider;

   private final Provider<TrackingHelper> trackingHelperProvider;

   // Supplies the CompositeDisposable handed to GratusBaseFragment; get is called once per
   // injectMembers call, so whether two injections share a container depends on how this provider
   // is bound.
   private final Provider<CompositeDisposable> disposablesProvider;

   private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

   private final Provider<Tracker> trackerProvider;

   private final Provider<PersonalizedOfferController> controllerProvider;

   private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

   private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

   // Supplies the PersonalizedOfferViewModelFactory stored in the fragment's viewModelFactory
   // field.
   private final Provider<PersonalizedOfferViewModelFactory> viewModelFactoryProvider;

   private final Provider<CreditCardWebViewClient> creditCardWebViewClientProvider;

   private final Provider<ShareCoordinator> shareCoordinatorProvider;

   private final Provider<MemberCoordinator> memberCoordinatorProvider;

   private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

   private final Provider<DeepLinkManager> deepLinkManagerProvider;

   private final Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider;

   // Only stores references, so building the injector creates none of the dependencies. Arguments
   // are positional, but each has a distinct Provider type, so a swapped pair fails to compile
   // rather than injecting the wrong object.
   public PersonalizedOfferFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider, Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider, Provider<PersonalizedOfferController> controllerProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<PersonalizedOfferViewModelFactory> viewModelFactoryProvider, Provider<CreditCardWebViewClient> creditCardWebViewClientProvider, Provider<ShareCoordinator> shareCoordinatorProvider, Provider<MemberCoordinator> memberCoordinatorProvider, Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider, Provider<DeepLinkManager> deepLinkManagerProvider, Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider) {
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
      this.creditCardWebViewClientProvider = creditCardWebViewClientProvider;
      this.shareCoordinatorProvider = shareCoordinatorProvider;
      this.memberCoordinatorProvider = memberCoordinatorProvider;
      this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
      this.deepLinkManagerProvider = deepLinkManagerProvider;
      this.shoppingCartParameterManagerProvider = shoppingCartParameterManagerProvider;
   }

   // Returns the injector typed as MembersInjector<PersonalizedOfferFragment>, so callers depend
   // only on the interface; it takes the same eighteen providers in the same order as the
   // constructor.
   public static MembersInjector<PersonalizedOfferFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<CompositeDisposable> disposablesProvider, Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider, Provider<PersonalizedOfferController> controllerProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<NavigationBarViewModel> navigationBarViewModelProvider, Provider<PersonalizedOfferViewModelFactory> viewModelFactoryProvider, Provider<CreditCardWebViewClient> creditCardWebViewClientProvider, Provider<ShareCoordinator> shareCoordinatorProvider, Provider<MemberCoordinator> memberCoordinatorProvider, Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider, Provider<DeepLinkManager> deepLinkManagerProvider, Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider) {
      return new PersonalizedOfferFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, creditCardWebViewClientProvider, shareCoordinatorProvider, memberCoordinatorProvider, shoppingCartCoordinatorProvider, deepLinkManagerProvider, shoppingCartParameterManagerProvider);
   }

   // Assigns the field directly, so controller cannot be private in PersonalizedOfferFragment; the
   // annotation records the fully qualified field written. A null fragment throws
   // NullPointerException, while a null controller is stored as is.
   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.controller")
   public static void injectController(PersonalizedOfferFragment fragment, PersonalizedOfferController controller) {
      fragment.controller = controller;
   }

   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.creditCardWebViewClient")
   public static void injectCreditCardWebViewClient(PersonalizedOfferFragment fragment, CreditCardWebViewClient creditCardWebViewClient) {
      fragment.creditCardWebViewClient = creditCardWebViewClient;
   }

   // Writes deepLinkManager the same way; nothing is checked, so calling it again simply replaces
   // the earlier manager.
   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.deepLinkManager")
   public static void injectDeepLinkManager(PersonalizedOfferFragment fragment, DeepLinkManager deepLinkManager) {
      fragment.deepLinkManager = deepLinkManager;
   }

   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.fragmentFlowManager")
   public static void injectFragmentFlowManager(PersonalizedOfferFragment fragment, FragmentFlowManager fragmentFlowManager) {
      fragment.fragmentFlowManager = fragmentFlowManager;
   }

   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.memberCoordinator")
   public static void injectMemberCoordinator(PersonalizedOfferFragment fragment, MemberCoordinator memberCoordinator) {
      fragment.memberCoordinator = memberCoordinator;
   }

   // Stores a NavigationBarViewModel instance straight from its provider, unlike viewModelFactory,
   // which receives a factory object rather than a view model.
   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.navigationBarViewModel")
   public static void injectNavigationBarViewModel(PersonalizedOfferFragment fragment, NavigationBarViewModel navigationBarViewModel) {
      fragment.navigationBarViewModel = navigationBarViewModel;
   }

   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.shareCoordinator")
   public static void injectShareCoordinator(PersonalizedOfferFragment fragment, ShareCoordinator shareCoordinator) {
      fragment.shareCoordinator = shareCoordinator;
   }

   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.shoppingCartCoordinator")
   public static void injectShoppingCartCoordinator(PersonalizedOfferFragment fragment, ShoppingCartCoordinator shoppingCartCoordinator) {
      fragment.shoppingCartCoordinator = shoppingCartCoordinator;
   }

   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.shoppingCartParameterManager")
   public static void injectShoppingCartParameterManager(PersonalizedOfferFragment fragment, ShoppingCartParameterManager shoppingCartParameterManager) {
      fragment.shoppingCartParameterManager = shoppingCartParameterManager;
   }

   // The field gets the factory object, not a view model built from it.
   @InjectedFieldSignature("com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment.viewModelFactory")
   public static void injectViewModelFactory(PersonalizedOfferFragment fragment, PersonalizedOfferViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }

   // Resolves and assigns one dependency per line in a fixed order, inherited fields first and the
   // fragment's own last. Every get runs at injection time, so each injectMembers call may receive
   // new objects or shared ones depending on the providers' scopes. If a provider throws, the
   // fields written before it stay set and the rest keep their previous values; nothing is rolled
   // back.
   @Override
   public void injectMembers(PersonalizedOfferFragment fragment) {
      // The DaggerFragment field goes first, then BaseDaggerFragment's four fields, then
      // GratusBaseFragment's three, each through that class's own injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.androidInjectorProvider.get());
      BaseDaggerFragment_MembersInjector.injectApiHelper(fragment, this.apiHelperProvider.get());
      BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(fragment, this.globalStatusManagerProvider.get());
      BaseDaggerFragment_MembersInjector.injectLocaleManager(fragment, this.localeManagerProvider.get());
      BaseDaggerFragment_MembersInjector.injectTrackingHelper(fragment, this.trackingHelperProvider.get());
      // GratusBaseFragment fields: the disposable container, the Epoxy visibility tracker and the
      // Tracker.
      GratusBaseFragment_MembersInjector.injectDisposables(fragment, this.disposablesProvider.get());
      GratusBaseFragment_MembersInjector.injectEpoxyVisibilityTracker(fragment, this.epoxyVisibilityTrackerProvider.get());
      GratusBaseFragment_MembersInjector.injectTracker(fragment, this.trackerProvider.get());
      // From here on the fields belong to PersonalizedOfferFragment itself and go through the
      // static setters above. Their order here differs from the alphabetical order of the setter
      // declarations; since each step is a plain assignment, reordering them changes only the
      // order in which providers are called.
      injectController(fragment, this.controllerProvider.get());
      injectFragmentFlowManager(fragment, this.fragmentFlowManagerProvider.get());
      injectNavigationBarViewModel(fragment, this.navigationBarViewModelProvider.get());
      injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
      injectCreditCardWebViewClient(fragment, this.creditCardWebViewClientProvider.get());
      injectShareCoordinator(fragment, this.shareCoordinatorProvider.get());
      injectMemberCoordinator(fragment, this.memberCoordinatorProvider.get());
      injectShoppingCartCoordinator(fragment, this.shoppingCartCoordinatorProvider.get());
      injectDeepLinkManager(fragment, this.deepLinkManagerProvider.get());
      injectShoppingCartParameterManager(fragment, this.shoppingCartParameterManagerProvider.get());
   }
}
