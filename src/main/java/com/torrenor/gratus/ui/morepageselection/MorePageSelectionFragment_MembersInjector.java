/*
 * Fills the injectable fields of a MorePageSelectionFragment from twelve Dagger providers. The
 * constructor and create only store the providers. injectMembers calls get on each provider once
 * and passes the value to a setter. The first seven values go through the injector helpers of
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment. The last five go through this class's
 * own static inject methods, which write the fragment's fields directly and can also be called
 * alone to set a single field.
 */
package com.torrenor.gratus.ui.morepageselection;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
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

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class MorePageSelectionFragment_MembersInjector implements MembersInjector<MorePageSelectionFragment> {
  // Each field holds a provider rather than a value, so every injectMembers call asks all of them
  // again. Whether two fragments end up sharing an instance depends on how each binding is scoped,
  // not on this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<MorePageSelectionController> controllerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MorePageSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<MorePageSelectionController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Only stores the providers and calls no get. A provider that cannot deliver therefore fails
    // only once injectMembers runs, not when this injector is built.
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Takes the same positional parameters as the constructor and forwards them unchanged, so the
  // argument order here must stay in step with the constructor's.
  public static MembersInjector<MorePageSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<MorePageSelectionController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MorePageSelectionFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MorePageSelectionFragment instance) {
    // The seven fields handled by the shared fragment injectors are set before this fragment's own
    // five. Each get runs just before its assignment, so if a provider throws, the fields set
    // above it stay set and the ones below keep their defaults.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // From here on the values go to fields of this fragment itself: controller, disposables, flow
    // manager, navigation bar view model and view model factory, each through a static method
    // below.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the controller field directly, so that field must not be private or this will not
  // compile. The value is stored as given, with no null check, and the annotation names the exact
  // field this method targets.
  @InjectedFieldSignature("com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment.controller")
  public static void injectController(MorePageSelectionFragment instance,
      MorePageSelectionController controller) {
    instance.controller = controller;
  }

  // Same direct write for disposables; a null argument is stored as is.
  @InjectedFieldSignature("com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment.disposables")
  public static void injectDisposables(MorePageSelectionFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MorePageSelectionFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MorePageSelectionFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Sets viewModelFactory, the last of the twelve fields injectMembers assigns; like the others it
  // is a plain field write with no check.
  @InjectedFieldSignature("com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(MorePageSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
