/*
 * Fills the dependency fields of a MemberEditProfileFragment from thirteen providers that it keeps
 * from construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers on a fragment. injectMembers asks each provider for one value on every call. It
 * hands the first nine values to helper injectors of the fragment's ancestor types, then passes
 * the last four to the static methods below, which write this class's own fields. Those static
 * methods keep no state, so they can also be called one at a time.
 */
package com.torrenor.gratus.ui.membereditprofile;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.MemberCoordinator;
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

/**
 * The class holds only the provider references, so one injector can fill any number of fragments.
 * It stores whatever each provider returns and never checks the value for null first.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberEditProfileFragment_MembersInjector implements MembersInjector<MemberEditProfileFragment> {
  // Provider of the dispatcher handed to dagger-android's DaggerFragment helper. injectMembers
  // reads all thirteen providers in the order they are declared here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies the controller. MemberEditProfileModule_ProvideMemberEditProfileControllerFactory, in
  // this package, is a Factory of the same type.
  private final Provider<MemberEditProfileController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  // Only stores the providers and calls none of them, so no dependency is created until
  // injectMembers runs. Arguments are positional, but each has a distinct Provider type, so
  // swapping two fails to compile.
  public MemberEditProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MemberEditProfileController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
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
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.memberCoordinatorProvider = memberCoordinatorProvider;
  }

  // Static counterpart of the constructor, taking the same thirteen providers in the same order.
  // It returns the MembersInjector interface type rather than this class.
  public static MembersInjector<MemberEditProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MemberEditProfileController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider) {
    return new MemberEditProfileFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, memberCoordinatorProvider);
  }

  // Called once per fragment instance. Every call asks each provider for a value again, so whether
  // two fragments share an object depends on the provider, not on this method.
  @Override
  public void injectMembers(MemberEditProfileFragment instance) {
    // dagger-android's helper stores the dispatcher in the fragment's androidInjector field.
    // Ancestor fields are set before the fragment's own. If any get() throws, the assignments made
    // earlier stay in place and the later ones are never made.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four values go to BaseDaggerFragment helpers and the next four to GratusFragment
    // helpers. The fragment is passed to both, so it must be assignable to both types for these
    // calls to compile.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, each value goes into a field declared on MemberEditProfileFragment itself,
    // through the static methods below.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
  }

  // InjectedFieldSignature names the target field by its fully qualified path. The assignment
  // reaches the field directly, so it must not be private. The value is stored exactly as given,
  // null included.
  @InjectedFieldSignature("com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment.controller")
  public static void injectController(MemberEditProfileFragment instance,
      MemberEditProfileController controller) {
    instance.controller = controller;
  }

  // Writes fragmentFlowManager directly, with the same field-visibility requirement and no null
  // check as the controller method.
  @InjectedFieldSignature("com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MemberEditProfileFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Writes navigationBarViewModel directly. The view model is taken from the provider as is, not
  // created through the fragment's view-model factory.
  @InjectedFieldSignature("com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MemberEditProfileFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Writes memberCoordinator, the last assignment made by injectMembers, so the fragment's other
  // fields are already set when it runs.
  @InjectedFieldSignature("com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment.memberCoordinator")
  public static void injectMemberCoordinator(MemberEditProfileFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }
}
