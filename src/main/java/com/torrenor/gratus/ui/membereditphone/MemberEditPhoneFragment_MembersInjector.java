/*
 * Fills the fields of an existing MemberEditPhoneFragment from twelve providers. The constructor
 * or create only stores them; injectMembers later calls get on each and writes the results. The
 * base-class injectors for DaggerFragment, BaseDaggerFragment and GratusFragment run first, then
 * the three static setters here fill controller, fragmentFlowManager and navigationBarViewModel.
 * Unlike the medical channel fragment, disposables and tracker here come from GratusFragment's
 * injector, so those fields sit on that base class.
 */
package com.torrenor.gratus.ui.membereditphone;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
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
 * Only sets fields on a MemberEditPhoneFragment that is passed in; it never creates one.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberEditPhoneFragment_MembersInjector implements MembersInjector<MemberEditPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // The four providers from here through viewModelFactoryProvider feed GratusFragment's injector,
  // not this class's own setters.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  // Typed as the general AndroidX ViewModelProvider.Factory, so whatever binding stands behind it
  // decides which view models the fragment can obtain through it.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // MemberEditPhoneModule_ProvideMemberEditPhoneControllerFactory is a Dagger Factory of this same
  // type. That factory throws rather than return a null controller.
  private final Provider<MemberEditPhoneController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Stores the providers without null checks; a null one fails only when injectMembers calls get
  // on it.
  public MemberEditPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MemberEditPhoneController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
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
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  // Forwards its arguments to the constructor unchanged and exposes the result only as a
  // MembersInjector.
  public static MembersInjector<MemberEditPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MemberEditPhoneController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new MemberEditPhoneFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider);
  }

  // The annotation records the target field's full name. The direct assignment needs controller to
  // stay visible to this package.
  @InjectedFieldSignature("com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment.controller")
  public static void injectController(MemberEditPhoneFragment instance,
      MemberEditPhoneController controller) {
    instance.controller = controller;
  }

  // Writes fragmentFlowManager directly, with the same package-visibility requirement as the other
  // setters.
  @InjectedFieldSignature("com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(MemberEditPhoneFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(MemberEditPhoneFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Runs in a fixed order: androidInjector, then BaseDaggerFragment's four fields, then
  // GratusFragment's four, then the fragment's own three, supertype before subtype. One get per
  // provider per call, twelve in all. An exception part way through leaves the earlier fields
  // already set.
  @Override
  public void injectMembers(MemberEditPhoneFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // GratusFragment's injector writes disposables, epoxyVisibilityTracker, tracker and
    // viewModelFactory, so these fields belong to that class.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields come last, after every base-class field has been filled.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }
}
