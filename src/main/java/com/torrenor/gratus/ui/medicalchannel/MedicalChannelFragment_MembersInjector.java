/*
 * Fills the dependency fields of an already-constructed MedicalChannelFragment from fourteen
 * providers. injectMembers calls get() on each provider and passes the result to a setter. It
 * works from DaggerFragment through BaseDaggerFragment and DaggerBaseFragment to the fields
 * MedicalChannelFragment declares itself. Two of the providers yield the same type,
 * MedicalChannelController, and the Named qualifiers content and fixed tell them apart. Those
 * qualifiers decide whether a controller lands in the controller field or the fixedController
 * field.
 */
package com.torrenor.gratus.ui.medicalchannel;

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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * QualifierMetadata lists javax.inject.Named because the two controller setters below are
 * qualified with it.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MedicalChannelFragment_MembersInjector implements MembersInjector<MedicalChannelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * analyticsManagerProvider and sharedPreferencesManagerProvider feed DaggerBaseFragment fields,
   * a base class layer that the mall injector does not use.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Yields the controller qualified Named content, which is written to the field named controller,
   * not to a field named contentController.
   */
  private final Provider<MedicalChannelController> contentControllerProvider;

  /**
   * Here disposables is a field of MedicalChannelFragment itself and is written by this class's
   * own setter, unlike the mall injector, where it goes through a GratusFragment setter.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Yields the controller qualified Named fixed, which is stored in fixedController. It has the
   * same type as contentControllerProvider, so swapping the two in the constructor or in create
   * still compiles but silently puts each controller in the other's field.
   */
  private final Provider<MedicalChannelController> fixedControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without resolving any of them. The parameter order must match create,
   * which forwards positionally, and for the two MedicalChannelController parameters that order is
   * the only thing keeping content and fixed apart.
   */
  public MedicalChannelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MedicalChannelController> contentControllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MedicalChannelController> fixedControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fixedControllerProvider = fixedControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point returning the injector as MembersInjector<MedicalChannelFragment>; its
   * parameters go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<MedicalChannelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<MedicalChannelController> contentControllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MedicalChannelController> fixedControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MedicalChannelFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, contentControllerProvider, disposablesProvider, fixedControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shoppingCartCoordinatorProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider each time it runs, setting inherited fields before the
   * fragment's own. An exception from any get() stops the pass and leaves the remaining fields as
   * they were.
   */
  @Override
  public void injectMembers(MedicalChannelFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // DaggerBaseFragment fields are set after the BaseDaggerFragment ones and before any field of
    // MedicalChannelFragment.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The content-qualified controller goes into controller; the fixed one follows two lines
    // below.
    injectController(instance, contentControllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFixedController(instance, fixedControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShoppingCartCoordinator(instance, shoppingCartCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The Named content qualifier on this setter ties it to the content controller binding; the
   * field it writes is MedicalChannelFragment.controller, as InjectedFieldSignature states.
   */
  @Named("content")
  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment.controller")
  public static void injectController(MedicalChannelFragment instance,
      MedicalChannelController controller) {
    instance.controller = controller;
  }

  /**
   * Assigns directly, so these fields must stay visible to classes in this package; making one
   * private would stop this injector compiling.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment.disposables")
  public static void injectDisposables(MedicalChannelFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Named fixed matches the fixed controller binding; the setter itself does no check, so any
   * MedicalChannelController passed in is stored.
   */
  @Named("fixed")
  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment.fixedController")
  public static void injectFixedController(MedicalChannelFragment instance,
      MedicalChannelController fixedController) {
    instance.fixedController = fixedController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MedicalChannelFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MedicalChannelFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment.shoppingCartCoordinator")
  public static void injectShoppingCartCoordinator(MedicalChannelFragment instance,
      ShoppingCartCoordinator shoppingCartCoordinator) {
    instance.shoppingCartCoordinator = shoppingCartCoordinator;
  }

  /**
   * Written last, so a failure in any earlier provider leaves viewModelFactory unset on a fresh
   * fragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.medicalchannel.MedicalChannelFragment.viewModelFactory")
  public static void injectViewModelFactory(MedicalChannelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
