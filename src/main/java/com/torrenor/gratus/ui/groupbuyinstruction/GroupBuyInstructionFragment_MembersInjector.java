/*
 * Fills the dependency fields of a GroupBuyInstructionFragment from fourteen Providers held by a
 * single injector object. The constructor, or the static create method, only stores the providers.
 * injectMembers then asks each provider for a value and hands it to a setter. It sets the fields
 * declared by the fragment's supertypes first, through those classes' own injector helpers, and
 * then the five fields of GroupBuyInstructionFragment itself. The static setters at the end write
 * straight into the fragment's fields, so those fields must be visible from this package.
 */
package com.torrenor.gratus.ui.groupbuyinstruction;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.GroupBuyCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;
import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds no state apart from its providers, so one injector can fill any number of fragment
 * instances. Each call to injectMembers asks every provider again rather than reusing earlier
 * values.
 */
@DaggerGenerated
@QualifierMetadata
public final class GroupBuyInstructionFragment_MembersInjector implements MembersInjector<GroupBuyInstructionFragment> {
  /**
   * The first nine providers feed fields declared higher up the fragment's class chain. The last
   * five feed fields that GroupBuyInstructionFragment declares itself.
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

  private final Provider<GroupBuyInstructionController> controllerProvider;

  private final Provider<GroupBuyDialogController> dialogControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Parameters are positional and follow the order of the injection steps. Every provider has a
   * distinct generic type, so swapping two arguments fails to compile instead of silently filling
   * the wrong field.
   */
  public GroupBuyInstructionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GroupBuyInstructionController> controllerProvider,
      Provider<GroupBuyDialogController> dialogControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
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
    this.dialogControllerProvider = dialogControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.groupBuyCoordinatorProvider = groupBuyCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. Callers get the result typed as the
   * MembersInjector interface, with all fourteen providers in place.
   */
  public static MembersInjector<GroupBuyInstructionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GroupBuyInstructionController> controllerProvider,
      Provider<GroupBuyDialogController> dialogControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GroupBuyCoordinator> groupBuyCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new GroupBuyInstructionFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, dialogControllerProvider, fragmentFlowManagerProvider, groupBuyCoordinatorProvider, navigationBarViewModelProvider);
  }

  /**
   * get() is called on each provider at injection time, not when the injector is built, so the
   * fragment keeps whatever each provider returns at this moment. If any get() throws, the fields
   * later in this sequence stay unassigned and the ones already set are not rolled back.
   */
  @Override
  public void injectMembers(GroupBuyInstructionFragment instance) {
    // Supertype fields are filled before subclass fields. DaggerFragment's injector is set first,
    // then the four BaseDaggerFragment fields, then the four GratusFragment fields. Each goes
    // through the helper that lives in its declaring class's own package.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the values go into fields declared on GroupBuyInstructionFragment itself,
    // through the static setters of this class.
    injectController(instance, controllerProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectGroupBuyCoordinator(instance, groupBuyCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check, so passing null simply leaves
   * the field null. The annotation records the fully qualified field being written. Because the
   * setter is public and static, other code can set this one field without building the whole
   * injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment.controller")
  public static void injectController(GroupBuyInstructionFragment instance,
      GroupBuyInstructionController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment.dialogController")
  public static void injectDialogController(GroupBuyInstructionFragment instance,
      GroupBuyDialogController dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GroupBuyInstructionFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment.groupBuyCoordinator")
  public static void injectGroupBuyCoordinator(GroupBuyInstructionFragment instance,
      GroupBuyCoordinator groupBuyCoordinator) {
    instance.groupBuyCoordinator = groupBuyCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuyinstruction.GroupBuyInstructionFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GroupBuyInstructionFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
