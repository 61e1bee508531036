/*
 * Fills the dependency fields of a CommunityFilterFragment from eight Providers that are stored at
 * construction. The constructor and the static create method only store the Providers, and none of
 * them is called until injectMembers runs. injectMembers then takes one value from each Provider
 * in a fixed order. First comes the Android injector, set through
 * DaggerAppCompatDialogFragment_MembersInjector. Next come four values set through
 * GratusDialogFragment_MembersInjector. Last come the fragment's own three fields, written by this
 * class's static inject methods. Whether a get call returns a shared or a new object depends on
 * how each Provider was bound, not on this class.
 */
package com.torrenor.gratus.ui.communityfilter;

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

@DaggerGenerated
@QualifierMetadata
public final class CommunityFilterFragment_MembersInjector implements MembersInjector<CommunityFilterFragment> {
  /**
   * Each Provider is read exactly once per injectMembers call, so injecting two fragments calls
   * every get twice.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommunityFilterController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * Stores the Providers as given, without null checks. A null Provider only shows up later, as a
   * NullPointerException inside injectMembers.
   */
  public CommunityFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunityFilterController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  /**
   * Same as the constructor, but it returns the MembersInjector interface type. Every parameter
   * has a distinct type, so passing two Providers in swapped positions fails to compile instead of
   * filling the wrong field.
   */
  public static MembersInjector<CommunityFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunityFilterController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new CommunityFilterFragment_MembersInjector(androidInjectorProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  @Override
  public void injectMembers(CommunityFilterFragment instance) {
    // The base-most field is set first and the fragment's own fields last. The assignments do not
    // depend on each other, so the order only matters when a get call throws: injection then stops
    // and every later field stays unset.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    GratusDialogFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusDialogFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These three targets belong to CommunityFilterFragment itself and are assigned directly. They
    // must therefore be non-private fields that this package can reach.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  /**
   * InjectedFieldSignature names the exact field this method writes. The method is public and
   * static so it can be called without an injector instance, the same way injectMembers here calls
   * GratusDialogFragment_MembersInjector's static methods.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment.controller")
  public static void injectController(CommunityFilterFragment instance,
      CommunityFilterController controller) {
    // Plain assignment: a null controller is stored as null, and any value already in the field is
    // overwritten.
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CommunityFilterFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // Overwrites any earlier fragmentFlowManager, so calling injectMembers again replaces the
    // value instead of keeping the first one.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CommunityFilterFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // The view model arrives from its Provider here, separately from viewModelFactoryProvider;
    // this class does not build it through that factory.
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
