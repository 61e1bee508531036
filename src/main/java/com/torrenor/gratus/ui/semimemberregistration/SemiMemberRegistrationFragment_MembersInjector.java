/*
 * Fills the injectable fields of a SemiMemberRegistrationFragment that already exists, using
 * fourteen providers handed in at construction. The constructor and create only store those
 * providers. Nothing is resolved until injectMembers runs, which calls get on every provider once
 * and passes each value to a static setter. Seven values go through the setters of the
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors. The other seven go through
 * this class's own setters, which write the fragment's fields directly. The providers are final,
 * so one injector reuses the same fourteen providers for every fragment it fills.
 */
package com.torrenor.gratus.ui.semimemberregistration;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SemiMemberRegistrationFragment_MembersInjector implements MembersInjector<SemiMemberRegistrationFragment> {
  /**
   * Each provider backs exactly one field. The field order matches both the constructor parameters
   * and the order in which injectMembers reads them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<SemiMemberRegistrationController> controllerProvider;

  private final Provider<CreditCardWebViewClient> creditCardWebViewClientProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the fourteen providers without calling any of them, so building the injector cannot
   * fail because of a dependency. Any failure of a provider shows up later, inside injectMembers.
   * Parameters are positional, and each is kept in the field of the same name.
   */
  public SemiMemberRegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<SemiMemberRegistrationController> controllerProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.creditCardWebViewClientProvider = creditCardWebViewClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor, with the same fourteen arguments in
   * the same order. It returns the MembersInjector interface, so callers do not depend on this
   * concrete class.
   */
  public static MembersInjector<SemiMemberRegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<SemiMemberRegistrationController> controllerProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SemiMemberRegistrationFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, mAnalyticsManagerProvider, mSharedPreferencesManagerProvider, controllerProvider, creditCardWebViewClientProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the fields in a fixed order: the fields handled by the other types' injectors first,
   * then the fragment's own. The get calls happen here, once per injected fragment. If a provider
   * yields a new object per call, two fragments get separate instances, for example two distinct
   * CompositeDisposable objects. No value is checked for null here, so whatever a provider returns
   * is assigned as it is. If a provider throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(SemiMemberRegistrationFragment instance) {
    // The Android injector goes first, then four BaseDaggerFragment fields and two
    // DaggerBaseFragment fields. Each is delegated to that type's injector instead of being
    // written here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    // From this step on, values go into fields declared on SemiMemberRegistrationFragment itself,
    // through the static setters below.
    injectController(instance, controllerProvider.get());
    injectCreditCardWebViewClient(instance, creditCardWebViewClientProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns straight onto the instance, so the controller field cannot be private. The annotation
   * records the fully qualified field that this setter targets. Because the method is public and
   * static, it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment.controller")
  public static void injectController(SemiMemberRegistrationFragment instance,
      SemiMemberRegistrationController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment.creditCardWebViewClient")
  public static void injectCreditCardWebViewClient(SemiMemberRegistrationFragment instance,
      CreditCardWebViewClient creditCardWebViewClient) {
    instance.creditCardWebViewClient = creditCardWebViewClient;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment.disposables")
  public static void injectDisposables(SemiMemberRegistrationFragment instance,
      CompositeDisposable disposables) {
    // Assigns whatever CompositeDisposable the provider gave. The setter neither clears nor
    // disposes an earlier one, so calling it twice just replaces the reference.
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SemiMemberRegistrationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SemiMemberRegistrationFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(SemiMemberRegistrationFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * This is the last write that injectMembers performs. Once this field is set without an
   * exception, every other injected field of the fragment has been set too.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.semimemberregistration.SemiMemberRegistrationFragment.viewModelFactory")
  public static void injectViewModelFactory(SemiMemberRegistrationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
