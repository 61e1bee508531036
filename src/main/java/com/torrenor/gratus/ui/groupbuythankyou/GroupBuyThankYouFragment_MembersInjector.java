/*
 * Fills the injectable fields of an existing GroupBuyThankYouFragment from thirteen providers.
 * injectMembers first sets seven fields through helper injectors named after other fragment
 * classes (one for DaggerFragment, four for BaseDaggerFragment, two for DaggerBaseFragment). It
 * then sets six fields declared on GroupBuyThankYouFragment itself through the static inject
 * methods in this class. The injector keeps only providers and no per-fragment state, so one
 * instance can inject many fragments. Each static inject method is public and sets a single field,
 * so a field can also be assigned without running the whole sequence.
 */
package com.torrenor.gratus.ui.groupbuythankyou;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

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
public final class GroupBuyThankYouFragment_MembersInjector implements MembersInjector<GroupBuyThankYouFragment> {
  /**
   * The first seven providers feed the fields set through the helper injectors. The last six feed
   * the fragment's own fields. Constructor, create and injectMembers all keep this order.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The controller is fetched anew on every injectMembers call. Whether two fragments get the same
   * controller depends on the binding behind this provider.
   */
  private final Provider<GroupBuyThankYouController> controllerProvider;

  /**
   * Injected through a provider like the rest, so each fragment receives whatever
   * CompositeDisposable this binding yields. Sharing between fragments is decided by that binding,
   * not here.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing two providers in the wrong
   * order fails to compile rather than mixing up fields.
   */
  public GroupBuyThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GroupBuyThankYouController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.controllerProvider = controllerProvider;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
   * concrete class.
   */
  public static MembersInjector<GroupBuyThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GroupBuyThankYouController> controllerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupBuyThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, controllerProvider, disposablesProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, shareCoordinatorProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider's get() is called exactly once per injection. The fields are written in a fixed
   * order: the helper injectors first, then the fragment's own fields.
   */
  @Override
  public void injectMembers(GroupBuyThankYouFragment instance) {
    // The android injector is written by the DaggerFragment helper before any other field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four fields are written by the BaseDaggerFragment helper.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two fields are written by the DaggerBaseFragment helper.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, every field belongs to GroupBuyThankYouFragment and is assigned by a static
    // method below.
    injectController(instance, controllerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the target field by its fully qualified name. Because the value is
   * assigned directly, the field must stay non-private and visible from this package, and renaming
   * it means updating both the assignment and this string.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment.controller")
  public static void injectController(GroupBuyThankYouFragment instance,
      GroupBuyThankYouController controller) {
    instance.controller = controller;
  }

  /**
   * Plain assignment with no null check; a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment.disposables")
  public static void injectDisposables(GroupBuyThankYouFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Same direct-assignment rule as the controller: the fragment's fragmentFlowManager field must
   * stay accessible from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(GroupBuyThankYouFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The view model instance is assigned straight into the field here, not obtained through
   * viewModelFactory.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(GroupBuyThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Overwrites any shareCoordinator the fragment already held, so running injection twice replaces
   * the earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment.shareCoordinator")
  public static void injectShareCoordinator(GroupBuyThankYouFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  /**
   * Stores the generic ViewModelProvider.Factory, the last field set by injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment.viewModelFactory")
  public static void injectViewModelFactory(GroupBuyThankYouFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
