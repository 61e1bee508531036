/*
 * Fills the injectable fields of a GratusPassCardsFragment from ten Providers held since
 * construction. injectMembers asks each provider for one value and writes it through static
 * setters. It sets the androidInjector field for DaggerAppCompatDialogFragment first, then the
 * four fields handled by GratusDialogFragment_MembersInjector, then the five fields the fragment
 * declares itself. The static inject methods can also be called on their own to write a single
 * field. Nothing is cached here, so every injectMembers call asks each provider again.
 */
package com.torrenor.gratus.ui.gratuspasscards;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.coordinator.GratusPassCoordinator;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GratusDialogFragment_MembersInjector;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GratusPassCardsFragment_MembersInjector implements MembersInjector<GratusPassCardsFragment> {
  /**
   * Each provider field is the source for one injected field. All are final, set once in the
   * constructor and read only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GratusPassCardsController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<GratusPassCoordinator> gratusPassCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers without calling get(), so no dependency is built until injectMembers
   * runs. No argument is null-checked, so a null provider only fails later, with a
   * NullPointerException when injectMembers calls it.
   */
  public GratusPassCardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassCardsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.gratusPassCoordinatorProvider = gratusPassCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Passes its arguments in the same order to the constructor and returns the result typed as the
   * MembersInjector interface, so callers depend only on that interface.
   */
  public static MembersInjector<GratusPassCardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GratusPassCardsController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new GratusPassCardsFragment_MembersInjector(androidInjectorProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, gratusPassCoordinatorProvider, navigationBarViewModelProvider, userManagerProvider);
  }

  /**
   * Works on a fragment that already exists and only assigns fields, calling no lifecycle method,
   * so code in the fragment can rely on these fields only after this returns. Each provider's
   * get() runs exactly once per call. Whether two calls return the same object depends on how that
   * provider is bound.
   */
  @Override
  public void injectMembers(GratusPassCardsFragment instance) {
    // Supertype fields come first. androidInjector is set through
    // DaggerAppCompatDialogFragment_MembersInjector, then disposables, epoxyVisibilityTracker,
    // tracker and viewModelFactory through GratusDialogFragment_MembersInjector.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    GratusDialogFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusDialogFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining five calls set the fields declared on GratusPassCardsFragment itself, using
    // the static setters below.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectGratusPassCoordinator(instance, gratusPassCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation string names the exact field this setter writes. The plain assignment needs
   * controller to be non-private and visible from this package; making it private would stop this
   * class compiling. There is no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment.controller")
  public static void injectController(GratusPassCardsFragment instance,
      GratusPassCardsController controller) {
    instance.controller = controller;
  }

  /**
   * Same pattern as injectController, for fragmentFlowManager. Any caller, not only injectMembers,
   * may use it to replace the field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GratusPassCardsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same pattern, for gratusPassCoordinator.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment.gratusPassCoordinator")
  public static void injectGratusPassCoordinator(GratusPassCardsFragment instance,
      GratusPassCoordinator gratusPassCoordinator) {
    instance.gratusPassCoordinator = gratusPassCoordinator;
  }

  /**
   * Same pattern, for navigationBarViewModel. It is set directly from its own provider, not
   * through the viewModelFactory field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GratusPassCardsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Same pattern, for userManager, which only this cards fragment injector sets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratuspasscards.GratusPassCardsFragment.userManager")
  public static void injectUserManager(GratusPassCardsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
