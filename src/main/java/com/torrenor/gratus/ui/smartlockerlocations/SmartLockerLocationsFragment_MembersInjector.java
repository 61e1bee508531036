/*
 * Fills the injectable fields of a SmartLockerLocationsFragment from eight Providers, spread
 * across three injectors. The android injector is set through the DaggerAppCompatDialogFragment
 * injector. Disposables, the epoxy visibility tracker, the tracker and the view model factory go
 * through GratusDialogFragment's injector. Only the controller, the flow manager and the
 * navigation bar view model use this class's own setters, and injectMembers calls the three groups
 * in that order.
 */
package com.torrenor.gratus.ui.smartlockerlocations;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GratusDialogFragment_MembersInjector;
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

/**
 * Keeps only provider references, so one instance can inject any number of fragments without
 * carrying state from one to the next.
 */
@DaggerGenerated
@QualifierMetadata
public final class SmartLockerLocationsFragment_MembersInjector implements MembersInjector<SmartLockerLocationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

  private final Provider<Tracker> tracker;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<SmartLockerLocationsController> controller;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  public SmartLockerLocationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker, Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<SmartLockerLocationsController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel) {
    this.androidInjector = androidInjector;
    this.disposables = disposables;
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    this.tracker = tracker;
    this.viewModelFactory = viewModelFactory;
    this.controller = controller;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
  }

  public static MembersInjector<SmartLockerLocationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker, Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<SmartLockerLocationsController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel) {
    return new SmartLockerLocationsFragment_MembersInjector(androidInjector, disposables, epoxyVisibilityTracker, tracker, viewModelFactory, controller, fragmentFlowManager, navigationBarViewModel);
  }

  /**
   * The annotation string names the exact field written, and the direct assignment compiles only
   * because that field is visible from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsFragment.controller")
  public static void injectController(SmartLockerLocationsFragment instance,
      SmartLockerLocationsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SmartLockerLocationsFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.smartlockerlocations.SmartLockerLocationsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SmartLockerLocationsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Calls each provider's get() once per injection, in the order listed. If one throws, the fields
   * after it are left unassigned. Reusing this injector for a second fragment asks every provider
   * again instead of reusing the first fragment's values.
   */
  @Override
  public void injectMembers(SmartLockerLocationsFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // These four fields are written through GratusDialogFragment's injector, which owns the
    // setters for them. The skin snap dialog's injector instead writes disposables and
    // viewModelFactory through setters of its own class.
    GratusDialogFragment_MembersInjector.injectDisposables(instance, disposables.get());
    GratusDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTracker.get());
    GratusDialogFragment_MembersInjector.injectTracker(instance, tracker.get());
    GratusDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // The fragment-specific fields come last, after every field set through the parent injectors
    // is already in place.
    injectController(instance, controller.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
  }
}
