/*
 * Fills the injectable fields of a NewUserContentFragment from thirteen Providers passed in at
 * construction, through either the constructor or the static create method, which take the same
 * argument order. Each injectMembers call asks every Provider for one value and stores it in the
 * fragment. Fields handled by the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
 * injectors are set first. The six fields declared on NewUserContentFragment come last, through
 * the static inject methods below, which can also be called one at a time.
 */
package com.torrenor.gratus.ui.newusercontent;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.UserContentCoordinator;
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

import javax.inject.Provider;

/**
 * Holds Providers rather than resolved objects, so nothing is fetched until injectMembers runs,
 * and one injector can fill any number of fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewUserContentFragment_MembersInjector implements MembersInjector<NewUserContentFragment> {
  // Source for the fragment's android injector field, the first field injectMembers sets.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  // This and the next three Providers feed fields set through BaseDaggerFragment_MembersInjector.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // This Provider and the shared-preferences one below feed fields set through
  // DaggerBaseFragment_MembersInjector.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From here down, each Provider pairs with one static inject method of this class and fills a
  // field declared on NewUserContentFragment itself.
  private final Provider<NewUserContentController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<UserContentCoordinator> userContentCoordinatorProvider;

  // Supplies the ViewModelProvider.Factory stored in the fragment's viewModelFactory field.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // All thirteen parameters have different types, so a reordering fails to compile rather than
  // sending a value to the wrong field. The Providers are only stored here, and none is asked for
  // a value yet.
  public NewUserContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NewUserContentController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserContentCoordinator> userContentCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjector = androidInjector;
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
    this.userContentCoordinatorProvider = userContentCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Takes the same arguments in the same order as the constructor, and returns the result typed
  // only as MembersInjector.
  public static MembersInjector<NewUserContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NewUserContentController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserContentCoordinator> userContentCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewUserContentFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, userContentCoordinatorProvider, viewModelFactoryProvider);
  }

  // Each call resolves every Provider exactly once and overwrites whatever the fragment already
  // held. Whether two calls receive the same objects depends on how each Provider is bound, not on
  // this class.
  @Override
  public void injectMembers(NewUserContentFragment instance) {
    // The DaggerFragment field comes first, then the BaseDaggerFragment ones, then
    // DaggerBaseFragment. This follows the rule that a superclass's fields are injected before its
    // subclass's fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Only after every inherited field is set are the fragment's own fields filled, in the order
    // their Providers were passed.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectUserContentCoordinator(instance, userContentCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The signature string names the target field by package, class and field. The body assigns it
  // directly, so controller must stay non-private and keep this exact name.
  @InjectedFieldSignature("com.torrenor.gratus.ui.newusercontent.NewUserContentFragment.controller")
  public static void injectController(NewUserContentFragment instance,
      NewUserContentController controller) {
    instance.controller = controller;
  }

  // No null check is made. Called alone, it replaces just this one field and leaves the rest as
  // they were.
  @InjectedFieldSignature("com.torrenor.gratus.ui.newusercontent.NewUserContentFragment.disposables")
  public static void injectDisposables(NewUserContentFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  // Sets the fragment's fragmentFlowManager with whatever object its Provider returned.
  @InjectedFieldSignature("com.torrenor.gratus.ui.newusercontent.NewUserContentFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(NewUserContentFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newusercontent.NewUserContentFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(NewUserContentFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Plain field assignment, like every other inject method here, with nothing returned.
  @InjectedFieldSignature("com.torrenor.gratus.ui.newusercontent.NewUserContentFragment.userContentCoordinator")
  public static void injectUserContentCoordinator(NewUserContentFragment instance,
      UserContentCoordinator userContentCoordinator) {
    instance.userContentCoordinator = userContentCoordinator;
  }

  // Stores the androidx ViewModelProvider.Factory that the fragment can use to obtain ViewModel
  // instances.
  @InjectedFieldSignature("com.torrenor.gratus.ui.newusercontent.NewUserContentFragment.viewModelFactory")
  public static void injectViewModelFactory(NewUserContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
