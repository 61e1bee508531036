/*
 * Fills every injectable field of a ClassPassFragment from fifteen providers that are stored when
 * the object is built and only read when injectMembers runs. injectMembers calls get() on each
 * provider and hands the value to a setter, working from the base types down. The DaggerFragment
 * setter comes first, then the BaseDaggerFragment, DaggerBaseFragment and ComposeBaseFragment
 * setters, and last the four static setters below, which write ClassPassFragment's own fields.
 * create is the static way in and forwards the same providers, in the same order, to the
 * constructor.
 */
package com.torrenor.gratus.ui.classpass;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.compose.ComposeBaseFragment_MembersInjector;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.coordinator.ShareCoordinator;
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
public final class ClassPassFragment_MembersInjector implements MembersInjector<ClassPassFragment> {
  /**
   * Supplies the DispatchingAndroidInjector handed to the DaggerFragment base setter, the first
   * value injectMembers sets.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the CompositeDisposable that ComposeBaseFragment_MembersInjector.injectDisposables
   * stores on the fragment.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * Feeds ComposeBaseFragment's injectFragmentManager, while fragmentFlowManagerProvider below
   * feeds this fragment's own fragmentFlowManager field. Both have the type FragmentFlowManager,
   * so whether the two fields get one object or two depends only on what the two providers return.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  /**
   * Supplies the factory of the type that ClassPassViewModelFactory_Factory constructs; it ends up
   * in the fragment's viewModelFactory field.
   */
  private final Provider<ClassPassViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is resolved until injectMembers. The
   * two FragmentFlowManager parameters share a type, so swapping them at a call site would still
   * compile but would put each value in the other field.
   */
  public ClassPassFragment_MembersInjector(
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
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ClassPassViewModelFactory> viewModelFactoryProvider) {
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
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards all fifteen providers unchanged to the constructor, keeping the constructor's
   * parameter order.
   */
  public static MembersInjector<ClassPassFragment> create(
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
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ClassPassViewModelFactory> viewModelFactoryProvider) {
    return new ClassPassFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClassPassFragment instance) {
    // Base fields are set before subclass fields, following the type hierarchy from DaggerFragment
    // down to ClassPassFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The four setters from here on are this class's own static methods, which assign
    // ClassPassFragment fields directly. Those fields therefore have to stay visible to this
    // package.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. The method is
   * static so that other code can inject that one field without an instance of this class, just as
   * injectMembers calls the base-class setters above.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.classpass.ClassPassFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ClassPassFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    // Plain assignment with no check, so a null argument leaves the field null.
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.classpass.ClassPassFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ClassPassFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    // Stores the navigation bar view model as given, replacing any earlier value.
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.classpass.ClassPassFragment.shareCoordinator")
  public static void injectShareCoordinator(ClassPassFragment instance,
      ShareCoordinator shareCoordinator) {
    // Stores the share coordinator as given, replacing any earlier value.
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.classpass.ClassPassFragment.viewModelFactory")
  public static void injectViewModelFactory(ClassPassFragment instance,
      ClassPassViewModelFactory viewModelFactory) {
    // Stores the view model factory as given, replacing any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
