/*
 * Fills the injectable fields of a PaymentLocationsMapsFragment for Dagger. Eleven Providers are
 * kept from construction, and each injectMembers call takes one value from every Provider and
 * writes it. The values go first through the injectors of DaggerFragment, BaseDaggerFragment and
 * GratusFragment. The last two go into the fragment's own controller and navigationBarViewModel
 * fields, through the two static methods at the end.
 */
package com.torrenor.gratus.ui.paymentlocations;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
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
 * Holds no state but its final Provider fields, so one instance can inject any number of
 * fragments.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLocationsMapsFragment_MembersInjector implements MembersInjector<PaymentLocationsMapsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  // This Provider and the next three feed fields that are set through
  // GratusFragment_MembersInjector. That covers the disposables container and the view model
  // factory, which is typed as the general ViewModelProvider.Factory.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only this Provider and the last one feed fields declared on PaymentLocationsMapsFragment
  // itself.
  private final Provider<PaymentLocationController> controllerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Only stores the Providers, so no dependency is created until injectMembers is called.
  public PaymentLocationsMapsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentLocationController> controllerProvider,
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
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
  }

  // Same as calling the constructor, with the arguments passed in the same order.
  public static MembersInjector<PaymentLocationsMapsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentLocationController> controllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider) {
    return new PaymentLocationsMapsFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, disposablesProvider, epoxyVisibilityTrackerProvider, trackerProvider, viewModelFactoryProvider, controllerProvider, navigationBarViewModelProvider);
  }

  // Each call runs get() once on all eleven Providers and overwrites the fields. Injecting the
  // same fragment twice therefore replaces every value with a fresh request to its Provider.
  @Override
  public void injectMembers(PaymentLocationsMapsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // GratusFragment's four fields are set after the BaseDaggerFragment ones. Each step is a plain
    // assignment, so the order only decides when each Provider is invoked.
    GratusFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields come last, and their values are stored without a null check.
    injectController(instance, controllerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
  }

  // Writes the field directly, so the controller field must be accessible from this package. The
  // method is public and static, so a single field can be set without the whole injector.
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsFragment.controller")
  public static void injectController(PaymentLocationsMapsFragment instance,
      PaymentLocationController controller) {
    instance.controller = controller;
  }

  // Same pattern for navigationBarViewModel, the final field written by injectMembers.
  @InjectedFieldSignature("com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(PaymentLocationsMapsFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }
}
