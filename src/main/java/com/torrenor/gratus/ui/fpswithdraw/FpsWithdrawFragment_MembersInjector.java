/*
 * Fills every injectable field of a FpsWithdrawFragment that already exists, from fourteen
 * providers. The providers are only stored at construction. injectMembers walks the class
 * hierarchy from the top down: it sets the Android injector, then the fields of
 * BaseDaggerFragment, DaggerBaseFragment and ComposeBaseFragment through their own injectors.
 * After that it assigns the three fields this fragment declares itself, using the static helpers.
 * Two providers have the type FragmentFlowManager: one feeds the compose base class and one feeds
 * the fragment's own field.
 */
package com.torrenor.gratus.ui.fpswithdraw;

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

@DaggerGenerated
@QualifierMetadata
public final class FpsWithdrawFragment_MembersInjector implements MembersInjector<FpsWithdrawFragment> {
  /**
   * Goes to the androidInjector field of the DaggerFragment base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three feed BaseDaggerFragment's fields, set through that class's
   * injector.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and sharedPreferencesManagerProvider feed DaggerBaseFragment's fields.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * This provider and the next three feed ComposeBaseFragment's fields: disposables, the compose
   * action view model factory, fragmentManager and tracker.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  /**
   * Despite its name, this supplies a FragmentFlowManager for ComposeBaseFragment's
   * fragmentManager field. It is separate from fragmentFlowManagerProvider, so the two fields hold
   * one object only if the binding behind both providers returns a shared instance.
   */
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * The NavigationBarViewModel is taken from this provider and assigned to the fragment's field as
   * it comes.
   */
  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * This is the one provider tied to this screen; the factory it returns is built from a referral
   * center repository and the Application.
   */
  private final Provider<FpsWithdrawViewModelFactory> viewModelFactoryProvider;

  /**
   * Argument order must match create and the field list. Two parameters share the type
   * FragmentFlowManager, so swapping fragmentManagerProvider and fragmentFlowManagerProvider would
   * still compile, but each would then feed the other's field.
   */
  public FpsWithdrawFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<FpsWithdrawViewModelFactory> viewModelFactoryProvider) {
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
   * Passes its arguments through by position, so the FragmentFlowManager pair must keep the same
   * order here as in the constructor.
   */
  public static MembersInjector<FpsWithdrawFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<FpsWithdrawViewModelFactory> viewModelFactoryProvider) {
    return new FpsWithdrawFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the fragment's own fragmentFlowManager field directly, so that field must stay
   * non-private and visible from this package.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(FpsWithdrawFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Same direct assignment for navigationBarViewModel; the annotation string records which field
   * is written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(FpsWithdrawFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * The field type is FpsWithdrawViewModelFactory, not the generic ViewModelProvider.Factory the
   * dialog uses.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment.viewModelFactory")
  public static void injectViewModelFactory(FpsWithdrawFragment instance,
      FpsWithdrawViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(FpsWithdrawFragment instance) {
    // Every provider is read on each call, so injecting the same fragment twice replaces each
    // field with whatever the providers return at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    // This base-class field takes the first FragmentFlowManager provider; the subclass field set
    // two lines later takes the second.
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // The view model factory is set last, and the field stays unset until injectMembers returns;
    // fragment code that builds its view model from it must run after injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
