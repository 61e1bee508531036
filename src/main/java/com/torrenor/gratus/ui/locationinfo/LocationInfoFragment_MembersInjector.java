/*
 * Fills the dependency fields of a LocationInfoFragment from fourteen Providers held by this
 * Dagger MembersInjector. injectMembers calls get() on each provider and passes the result to a
 * setter in layers. It sets the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment fields
 * first, then the ComposeBaseFragment fields, then the three fields declared on
 * LocationInfoFragment through the static methods below. Two separate FragmentFlowManager
 * providers exist. One feeds the Compose base class's fragmentManager field and the other feeds
 * the fragment's own fragmentFlowManager field, so they share an instance only if their bindings
 * make them.
 */
package com.torrenor.gratus.ui.locationinfo;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.ComposeBaseFragment_MembersInjector;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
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

@QualifierMetadata
@DaggerGenerated
public final class LocationInfoFragment_MembersInjector implements MembersInjector<LocationInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * Its result goes to ComposeBaseFragment's disposables field, not to a field on
   * LocationInfoFragment.
   */
  private final Provider<CompositeDisposable> disposables;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactory;

  /**
   * Typed FragmentFlowManager, but it feeds the Compose base class's fragmentManager field.
   */
  private final Provider<FragmentFlowManager> fragmentManager;

  private final Provider<Tracker> tracker;

  /**
   * A second FragmentFlowManager provider, kept apart from fragmentManager and written to the
   * fragment's own fragmentFlowManager field.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  /**
   * Its result lands in the fragment field named viewModelFactory.
   */
  private final Provider<LocationInfoViewModelFactory> locationInfoViewModelFactory;

  /**
   * Only stores the providers and calls none of them. The two FragmentFlowManager parameters sit
   * next to each other in the argument list and share a type, so exchanging them would still
   * compile.
   */
  public LocationInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CompositeDisposable> disposables,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactory,
      Provider<FragmentFlowManager> fragmentManager,
      Provider<Tracker> tracker,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<LocationInfoViewModelFactory> locationInfoViewModelFactory) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.disposables = disposables;
    this.composeActionViewModelFactory = composeActionViewModelFactory;
    this.fragmentManager = fragmentManager;
    this.tracker = tracker;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.locationInfoViewModelFactory = locationInfoViewModelFactory;
  }

  public static MembersInjector<LocationInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CompositeDisposable> disposables,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactory,
      Provider<FragmentFlowManager> fragmentManager,
      Provider<Tracker> tracker,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<LocationInfoViewModelFactory> locationInfoViewModelFactory) {
    // Passes the providers in the constructor's exact order, which create must keep in step with.
    return new LocationInfoFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, disposables, composeActionViewModelFactory, fragmentManager, tracker, fragmentFlowManager, navigationBarViewModel, locationInfoViewModelFactory);
  }

  /**
   * Each get() runs on every call, so a second injection asks all fourteen providers again. If one
   * throws, the earlier fields stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(LocationInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // The four ComposeBaseFragment setters run after the DaggerBaseFragment ones, which follows
    // the class hierarchy from the top down.
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposables.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactory.get());
    // Writes the base class's fragmentManager field; the fragment's own fragmentFlowManager field
    // is set separately two lines below.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManager.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, tracker.get());
    // These last three setters are this class's own static methods and write fields declared
    // directly on LocationInfoFragment.
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    // The provider is named locationInfoViewModelFactory, but the value is stored in the
    // fragment's viewModelFactory field.
    injectViewModelFactory(instance, locationInfoViewModelFactory.get());
  }

  /**
   * Direct field assignment with no null check; the annotation records the fully qualified field
   * being written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.locationinfo.LocationInfoFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(LocationInfoFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.locationinfo.LocationInfoFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(LocationInfoFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Typed as LocationInfoViewModelFactory, so the fragment's viewModelFactory field must accept
   * that concrete type.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.locationinfo.LocationInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationInfoFragment instance,
      LocationInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
