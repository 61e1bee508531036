/*
 * Fills the dependency fields of a MemberProfileAddressListFragment from sixteen providers that it
 * keeps from construction. injectMembers takes one value from each provider per call. The first
 * five go to the DaggerFragment and BaseDaggerFragment helpers, the next two to DaggerBaseFragment
 * helpers, and the remaining nine are written into the fragment's own fields by the static methods
 * below. Unlike the edit-profile injector, this one writes disposables and the view-model factory
 * into fields declared on this fragment rather than passing them to GratusFragment helpers.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The class holds only provider references, so one injector serves any number of fragments. Values
 * are stored as returned, with no null check.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberProfileAddressListFragment_MembersInjector implements MembersInjector<MemberProfileAddressListFragment> {
  // Provider of the dispatcher for dagger-android's DaggerFragment helper. The providers are read
  // in injectMembers in the order declared here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // The analytics and shared-preferences providers feed the DaggerBaseFragment helpers, a type
  // distinct from BaseDaggerFragment, which receives the four values before them.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<MemberProfileAddressListController> controllerProvider;

  // Supplies the fragment's own disposables field. Whether each fragment gets a fresh
  // CompositeDisposable or a shared one is decided by the provider's binding, not by this class.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies the fragment's own viewModelFactory field. It is set after navigationBarViewModel,
  // which comes from its own provider rather than from this factory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  // The UserManager, RxBus and Gson providers feed only this fragment's own fields and are read
  // last in injectMembers.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Gson> gsonProvider;

  // Stores the sixteen providers without calling them. Each parameter has a different Provider
  // type, so passing them in the wrong position is a compile error, not a silent mix-up.
  public MemberProfileAddressListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MemberProfileAddressListController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<Gson> gsonProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.gsonProvider = gsonProvider;
  }

  // Static counterpart of the constructor with the identical parameter list. It returns the
  // MembersInjector interface rather than this class.
  public static MembersInjector<MemberProfileAddressListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MemberProfileAddressListController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<Gson> gsonProvider) {
    return new MemberProfileAddressListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider, memberCoordinatorProvider, userManagerProvider, rxBusProvider, gsonProvider);
  }

  // Runs once per fragment instance and asks every provider for a value each time. Sharing of
  // objects between fragments therefore depends on the providers.
  @Override
  public void injectMembers(MemberProfileAddressListFragment instance) {
    // Ancestor fields are filled before the fragment's own. If a get() throws partway through,
    // earlier assignments stay and later fields remain unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment is passed to the BaseDaggerFragment helpers and then the DaggerBaseFragment
    // helpers, so it must be assignable to both types for these calls to compile.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, each value lands in a field declared on MemberProfileAddressListFragment,
    // through the static methods below.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // InjectedFieldSignature names the target field by its fully qualified path. The assignment is
  // direct, so the field must not be private. The controller is stored as given, null included.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.controller")
  public static void injectController(MemberProfileAddressListFragment instance,
      MemberProfileAddressListController controller) {
    instance.controller = controller;
  }

  // Writes the fragment's own disposables field. A null from the provider is stored unchanged.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.disposables")
  public static void injectDisposables(MemberProfileAddressListFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  // Writes fragmentFlowManager directly, with the same field-visibility requirement as the other
  // methods here.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MemberProfileAddressListFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Writes navigationBarViewModel as taken from its provider. It is not built through the
  // viewModelFactory set next.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MemberProfileAddressListFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Writes the fragment's own viewModelFactory field. It is assigned after navigationBarViewModel,
  // so it plays no part in supplying that value.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.viewModelFactory")
  public static void injectViewModelFactory(MemberProfileAddressListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes memberCoordinator directly. The value is stored exactly as the provider returned it.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.memberCoordinator")
  public static void injectMemberCoordinator(MemberProfileAddressListFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  // Writes the fragment's own userManager field, with no null check on the value.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.userManager")
  public static void injectUserManager(MemberProfileAddressListFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  // Writes the rxBus field. It is assigned second to last in injectMembers, after userManager.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.rxBus")
  public static void injectRxBus(MemberProfileAddressListFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  // Writes the gson field, the last assignment in injectMembers, so every other field is already
  // set when it runs.
  @InjectedFieldSignature("com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment.gson")
  public static void injectGson(MemberProfileAddressListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
