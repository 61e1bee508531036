/*
 * Fills the dependency fields of a NewGratusPassMembershipFragment from fourteen providers, which
 * are stored by the constructor or by create. injectMembers calls get on each provider once per
 * call and assigns the results in a fixed order. The Android injector goes in first through
 * DaggerFragment_MembersInjector, then four values through BaseDaggerFragment_MembersInjector and
 * four through GratusFragment_MembersInjector. Last come the fragment's own five fields, through
 * this class's static inject methods. Those static methods can also be called on their own to set
 * one field without any provider.
 */
package com.torrenor.gratus.ui.newgratuspassmembership;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.GratusPassCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient;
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
 * Holds only the providers and no per-fragment state, so one instance can inject many fragments.
 * Whether two fragments end up sharing a value depends entirely on what each provider returns.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGratusPassMembershipFragment_MembersInjector implements MembersInjector<NewGratusPassMembershipFragment> {
  // Read first in injectMembers, so the Android injector is in place before any other field is
  // set.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // The fragment receives whatever CompositeDisposable this provider returns; nothing here creates
  // or disposes it.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewGratusPassMembershipController> controllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<GratusPassCoordinator> gratusPassCoordinatorProvider;

  private final Provider<CreditCardWebViewClient> creditCardWebViewClientProvider;

  // Stores the providers without calling get on any of them, so nothing is built until
  // injectMembers runs. Nulls are not checked here; a null provider fails with
  // NullPointerException only when injectMembers reaches it.
  public NewGratusPassMembershipFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewGratusPassMembershipController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider) {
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
    this.gratusPassCoordinatorProvider = gratusPassCoordinatorProvider;
    this.creditCardWebViewClientProvider = creditCardWebViewClientProvider;
  }

  // Static equivalent of the constructor with the same parameter order. Every parameter has a
  // distinct type, so a misordered argument fails to compile rather than wiring the wrong value.
  public static MembersInjector<NewGratusPassMembershipFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewGratusPassMembershipController> controllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<GratusPassCoordinator> gratusPassCoordinatorProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider) {
    return new NewGratusPassMembershipFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, gratusPassCoordinatorProvider, creditCardWebViewClientProvider);
  }

  // Each get runs immediately before its assignment. If a provider throws, the fields set earlier
  // stay set and the later ones keep their old values. For example, a failure in
  // controllerProvider.get() leaves the nine inherited values in place and leaves controller
  // through creditCardWebViewClient untouched.
  @Override
  public void injectMembers(NewGratusPassMembershipFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four values belong to fields declared at the BaseDaggerFragment level, so they are
    // assigned through that class's static injectors.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The next four fields are declared at the GratusFragment level, including the disposables and
    // the view model factory.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining five fields are declared on NewGratusPassMembershipFragment itself and are set
    // by the static methods below.
    injectController(instance, controllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectGratusPassCoordinator(instance, gratusPassCoordinatorProvider.get());
    injectCreditCardWebViewClient(instance, creditCardWebViewClientProvider.get());
  }

  // Assigns straight to the fragment's controller field, so that field must not be private. The
  // annotation records the qualified name of the target field. None of the five static injectors
  // checks for null.
  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment.controller")
  public static void injectController(NewGratusPassMembershipFragment instance,
      NewGratusPassMembershipController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(NewGratusPassMembershipFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(NewGratusPassMembershipFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment.gratusPassCoordinator")
  public static void injectGratusPassCoordinator(NewGratusPassMembershipFragment instance,
      GratusPassCoordinator gratusPassCoordinator) {
    instance.gratusPassCoordinator = gratusPassCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment.creditCardWebViewClient")
  public static void injectCreditCardWebViewClient(NewGratusPassMembershipFragment instance,
      CreditCardWebViewClient creditCardWebViewClient) {
    // This is the last assignment in injectMembers; once it returns, all fourteen values have been
    // set.
    instance.creditCardWebViewClient = creditCardWebViewClient;
  }
}
