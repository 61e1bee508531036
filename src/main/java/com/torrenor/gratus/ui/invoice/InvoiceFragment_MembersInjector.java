/*
 * Supplies an InvoiceFragment with its fourteen dependencies, each pulled from a stored Provider
 * and written into a field. injectMembers first fills the fields of the fragment's ancestor types
 * through the DaggerFragment, BaseDaggerFragment and GratusFragment injector helpers. It then
 * fills the five fields declared on InvoiceFragment through the static methods at the end of this
 * class. The providers are fixed at construction, and the same injector can fill any number of
 * fragment instances.
 */
package com.torrenor.gratus.ui.invoice;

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
import com.torrenor.gratus.payment.FpsPaymentManager;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InvoiceFragment_MembersInjector
    implements MembersInjector<InvoiceFragment> {
  /**
   * None of these providers is resolved until injectMembers runs, and each injection calls get()
   * on every one of them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * This provider supplies the ViewModelProvider.Factory that GratusFragment_MembersInjector
   * stores on the fragment's ancestor field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The InvoiceController comes from this provider. InvoiceModule_ProvideInvoiceControllerFactory
   * is a matching factory, but the code here does not show which provider is actually passed in.
   */
  private final Provider<InvoiceController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<MemberCoordinator> memberCoordinatorProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FpsPaymentManager> fpsPaymentManagerProvider;

  /**
   * Arguments are stored by position without null checks. A null provider surfaces as a
   * NullPointerException only inside injectMembers.
   */
  public InvoiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InvoiceController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider) {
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
    this.memberCoordinatorProvider = memberCoordinatorProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fpsPaymentManagerProvider = fpsPaymentManagerProvider;
  }

  /**
   * Returns the injector as a MembersInjector, and takes the same parameters in the same order as
   * the constructor.
   */
  public static MembersInjector<InvoiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InvoiceController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<MemberCoordinator> memberCoordinatorProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider) {
    return new InvoiceFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, memberCoordinatorProvider, navigationBarViewModelProvider, fpsPaymentManagerProvider);
  }

  /**
   * Ancestor fields are set before the fragment's own fields. If a provider throws, injection
   * stops and the fields after that point are left as they were.
   */
  @Override
  public void injectMembers(InvoiceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These four fields belong to GratusFragment: the disposables, the Epoxy visibility tracker,
    // the tracker and the view-model factory.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fields from here on are declared on InvoiceFragment and are written through the static
    // methods below.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectMemberCoordinator(instance, memberCoordinatorProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFpsPaymentManager(instance, fpsPaymentManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be non-private and reachable from this package. The
   * annotation string names the field and must follow any rename.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.invoice.InvoiceFragment.controller")
  public static void injectController(InvoiceFragment instance, InvoiceController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.invoice.InvoiceFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InvoiceFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes the memberCoordinator field with whatever the provider returns. No null check is made.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.invoice.InvoiceFragment.memberCoordinator")
  public static void injectMemberCoordinator(InvoiceFragment instance,
      MemberCoordinator memberCoordinator) {
    instance.memberCoordinator = memberCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.invoice.InvoiceFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InvoiceFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * FpsPaymentManager is also a constructor argument of InvoiceViewModel in
   * InvoiceViewModel_Factory. Whether the fragment and the view model share one instance depends
   * on that binding's scope.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.invoice.InvoiceFragment.fpsPaymentManager")
  public static void injectFpsPaymentManager(InvoiceFragment instance,
      FpsPaymentManager fpsPaymentManager) {
    instance.fpsPaymentManager = fpsPaymentManager;
  }
}
