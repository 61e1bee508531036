/*
 * Supplies an InboxListingFragment with its fifteen dependencies by pulling each one from a
 * Provider and writing it into the fragment. The providers are stored once, through the
 * constructor or create, and injectMembers can then be called on any number of fragment instances.
 * injectMembers fills the fields declared on the fragment's ancestor types first, through those
 * types' own injector helpers, and then the four fields declared on InboxListingFragment itself.
 * It does this through the static inject methods at the end of the class.
 */
package com.torrenor.gratus.ui.inbox;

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
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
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
public final class InboxListingFragment_MembersInjector
    implements MembersInjector<InboxListingFragment> {
  /**
   * Each field holds a Provider rather than the dependency, so nothing is resolved until
   * injectMembers runs. Every injection calls get() again, so whether two fragments share an
   * object depends on how that provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * This FragmentFlowManager provider feeds the ancestor field set by
   * ComposeBaseFragment_MembersInjector.injectFragmentManager, not the fragment's own
   * fragmentFlowManager field.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * This is a second provider of the same FragmentFlowManager type, and it feeds
   * InboxListingFragment.fragmentFlowManager. Because both providers have identical types,
   * swapping them in a call to the constructor or create still compiles but sends each manager to
   * the other field.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider2;

  private final Provider<InboxListingViewModelFactory> inboxListingViewModelFactoryProvider;

  /**
   * Arguments are matched by position only, and none is null-checked here. A null provider fails
   * with a NullPointerException only when injectMembers calls get() on it.
   */
  public InboxListingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider2,
      Provider<InboxListingViewModelFactory> inboxListingViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.trackerProvider = trackerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider2 = fragmentFlowManagerProvider2;
    this.inboxListingViewModelFactoryProvider = inboxListingViewModelFactoryProvider;
  }

  /**
   * Builds the injector exactly as the constructor does, but returns it as a MembersInjector so
   * callers depend only on that interface. The parameter order must stay identical to the
   * constructor's.
   */
  public static MembersInjector<InboxListingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider2,
      Provider<InboxListingViewModelFactory> inboxListingViewModelFactoryProvider) {
    return new InboxListingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentFlowManagerProvider, trackerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider2, inboxListingViewModelFactoryProvider);
  }

  /**
   * The fragment's fields are written in a fixed order: the DaggerFragment field first, then
   * BaseDaggerFragment, DaggerBaseFragment and ComposeBaseFragment fields, then the fragment's own
   * fields. If get() throws partway through, the fields set before that call stay set and the
   * later ones keep their previous values.
   */
  @Override
  public void injectMembers(InboxListingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    // Despite the name injectFragmentManager, this receives a FragmentFlowManager, taken from the
    // first of the two providers of that type.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentFlowManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Only the fields from here on are declared on InboxListingFragment; each is written through
    // the matching static method below.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider2.get());
    injectInboxListingViewModelFactory(instance, inboxListingViewModelFactoryProvider.get());
  }

  /**
   * Each static inject method assigns the field directly, so the field must be non-private and
   * visible from this package. The annotation's string is the field's fully qualified name and
   * must be changed with it if the field is renamed or moved.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbox.InboxListingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InboxListingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * This method can be called on its own to set one field, for example from a test, without
   * running the full injectMembers sequence.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbox.InboxListingFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(InboxListingFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * This method writes the fragment's own FragmentFlowManager field, which is separate from the
   * ancestor field filled at injectFragmentManager.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbox.InboxListingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InboxListingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * injectMembers sets the view-model factory last. Fragment code that reads it may only run after
   * injection has finished.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.inbox.InboxListingFragment.inboxListingViewModelFactory")
  public static void injectInboxListingViewModelFactory(InboxListingFragment instance,
      InboxListingViewModelFactory inboxListingViewModelFactory) {
    instance.inboxListingViewModelFactory = inboxListingViewModelFactory;
  }
}
