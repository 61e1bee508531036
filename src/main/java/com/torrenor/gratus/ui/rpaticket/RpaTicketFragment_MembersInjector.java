/*
 * Fills the injectable fields of an RpaTicketFragment from fourteen Provider objects.
 * injectMembers draws one value from each provider: seven go to the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment setters, four to ComposeBaseFragment's setters, and
 * three to this class's own setters for RpaTicketFragment fields. Two providers share the type
 * FragmentFlowManager: fragmentManagerProvider feeds ComposeBaseFragment's fragmentManager field
 * and fragmentFlowManagerProvider feeds the fragment's own fragmentFlowManager field. Each is
 * asked separately, so whether both fields hold one object depends on the bindings' scope.
 */
package com.torrenor.gratus.ui.rpaticket;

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
public final class RpaTicketFragment_MembersInjector implements MembersInjector<RpaTicketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Value goes to ComposeBaseFragment_MembersInjector, not to an RpaTicketFragment field.
   */
  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * Despite its name this yields a FragmentFlowManager; it fills ComposeBaseFragment's
   * fragmentManager field.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  /**
   * A second FragmentFlowManager source, used only for the fragment's own fragmentFlowManager
   * field.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Typed to the concrete RpaTicketViewModelFactory rather than a general
   * ViewModelProvider.Factory, so only that class can be supplied.
   */
  private final Provider<RpaTicketViewModelFactory> viewModelFactoryProvider;

  /**
   * The tenth and thirteenth parameters have the same type, so swapping them still compiles and
   * silently exchanges which field each provider fills; keep the order in step with create and
   * injectMembers.
   */
  public RpaTicketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RpaTicketViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackerProvider = trackerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Passes its arguments to the constructor in the same positions; the same caution about the two
   * FragmentFlowManager providers applies here.
   */
  public static MembersInjector<RpaTicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RpaTicketViewModelFactory> viewModelFactoryProvider) {
    return new RpaTicketFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns fields from the top base classes down to RpaTicketFragment, calling each provider's
   * get() once, so a fragment injected twice receives new objects from any unscoped binding.
   */
  @Override
  public void injectMembers(RpaTicketFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // These four setters belong to ComposeBaseFragment's injector and run before the fragment's
    // own fields are set.
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Only the last three values are written to fields declared on RpaTicketFragment itself.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so another injector can reuse it; direct assignment requires the field to be
   * non-private.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.rpaticket.RpaTicketFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(RpaTicketFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Writes the fragment-level fragmentFlowManager, separate from the fragmentManager field set
   * through ComposeBaseFragment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.rpaticket.RpaTicketFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(RpaTicketFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Stores the factory as given; no view model is created at injection time.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.rpaticket.RpaTicketFragment.viewModelFactory")
  public static void injectViewModelFactory(RpaTicketFragment instance,
      RpaTicketViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
