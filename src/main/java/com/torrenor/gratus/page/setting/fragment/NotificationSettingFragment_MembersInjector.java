/*
 * Fills the injectable fields of a NotificationSettingFragment from fifteen providers captured in
 * the constructor. Each injectMembers call takes one value from every provider. It first assigns
 * the fields of the base classes through the DaggerFragment, BaseDaggerFragment,
 * DaggerBaseFragment and ComposeBaseFragment injectors. It then assigns the four fields declared
 * by the fragment itself through the static methods below. Those methods write the fields
 * directly, so the fields must stay reachable from this package.
 */
package com.torrenor.gratus.page.setting.fragment;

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
import com.torrenor.gratus.page.setting.viewmodel.NotificationSettingFragmentViewModelFactory;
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
public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the CompositeDisposable for ComposeBaseFragment. Whether each injection gets a fresh
   * one depends on how the binding is scoped.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Goes to ComposeBaseFragment through that class's own static injector, not through a method of
   * this class.
   */
  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * Provides a FragmentFlowManager for ComposeBaseFragment's fragmentManager field.
   * fragmentFlowManagerProvider below feeds a separate field that the fragment declares itself.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  /**
   * The Tracker goes to ComposeBaseFragment. TrackingHelper and AnalyticsManager are injected into
   * other base classes.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  /**
   * The second FragmentFlowManager provider. It feeds the fragmentFlowManager field declared by
   * NotificationSettingFragment.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Supplies a NotificationSettingFragmentViewModelFactory for the fragment's viewModelFactory
   * field, not a view model instance.
   */
  private final Provider<NotificationSettingFragmentViewModelFactory> viewModelFactoryProvider;

  /**
   * Arguments are positional. fragmentManagerProvider and fragmentFlowManagerProvider share the
   * type Provider<FragmentFlowManager>, so swapping them at a call site still compiles but sends
   * each manager to the other field. Keep this order matched with create.
   */
  public NotificationSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NotificationSettingFragmentViewModelFactory> viewModelFactoryProvider) {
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
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. Each call returns a new injector.
   */
  public static MembersInjector<NotificationSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NotificationSettingFragmentViewModelFactory> viewModelFactoryProvider) {
    return new NotificationSettingFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Providers are queried here, when injection runs, not when the injector is built. All base
   * class fields, including the four that belong to ComposeBaseFragment, are assigned before the
   * fragment's own four.
   */
  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // ComposeBaseFragment's fields are set here. Its fragmentManager field takes its value from
    // fragmentManagerProvider, not from fragmentFlowManagerProvider.
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // From here on, only fields declared by NotificationSettingFragment are set.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.NotificationSettingFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationSettingFragment instance,
      NotificationSettingFragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Being public and static, this can set the single field without running injectMembers.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.NotificationSettingFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(NotificationSettingFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.NotificationSettingFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(NotificationSettingFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  /**
   * Sets the fragment's own fragmentFlowManager, which is a separate field from the
   * ComposeBaseFragment field filled from fragmentManagerProvider.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.NotificationSettingFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(NotificationSettingFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }
}
