/*
 * Fills the injectable fields of a ShopProfileFragment from fourteen Providers held by this
 * injector. The constructor or create stores the Providers. Each injectMembers call then asks
 * every Provider for a value once and hands it to a static setter. The setters run from the most
 * basic superclass (DaggerFragment) through BaseDaggerFragment, DaggerBaseFragment and
 * ComposeBaseFragment, and the fragment's own three fields come last. The Providers' bindings
 * decide whether a fragment receives a shared object or a new one.
 */
package com.torrenor.gratus.ui.shopprofile;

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
public final class ShopProfileFragment_MembersInjector implements MembersInjector<ShopProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactory;

  /**
   * This and fragmentFlowManager are two separate Providers of the same type. One feeds the
   * ComposeBaseFragment field and the other feeds ShopProfileFragment's own field, so the two
   * fields hold the same object only if both bindings supply the same instance.
   */
  private final Provider<FragmentFlowManager> fragmentManager;

  private final Provider<Tracker> tracker;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<ShopProfileViewModelFactory> viewModelFactory;

  /**
   * The parameter order must match both create and the field assignments. Swapping fragmentManager
   * and fragmentFlowManager would still compile, because both are Provider<FragmentFlowManager>,
   * but it would silently route each value to the other field.
   */
  public ShopProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CompositeDisposable> disposables,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactory,
      Provider<FragmentFlowManager> fragmentManager, Provider<Tracker> tracker,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<ShopProfileViewModelFactory> viewModelFactory) {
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
    this.navigationBarViewModel = navigationBarViewModel;
    this.fragmentFlowManager = fragmentFlowManager;
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor in the same order. It
   * returns the instance as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ShopProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CompositeDisposable> disposables,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactory,
      Provider<FragmentFlowManager> fragmentManager, Provider<Tracker> tracker,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<ShopProfileViewModelFactory> viewModelFactory) {
    return new ShopProfileFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, disposables, composeActionViewModelFactory, fragmentManager, tracker, navigationBarViewModel, fragmentFlowManager, viewModelFactory);
  }

  @Override
  public void injectMembers(ShopProfileFragment instance) {
    // Superclass fields are filled first, layer by layer, and follow the same order as the class
    // hierarchy. Each layer's static setter lives in that layer's own injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    ComposeBaseFragment_MembersInjector.injectDisposables(instance, disposables.get());
    ComposeBaseFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactory.get());
    ComposeBaseFragment_MembersInjector.injectFragmentManager(instance, fragmentManager.get());
    ComposeBaseFragment_MembersInjector.injectTracker(instance, tracker.get());
    // These three setters write fields declared on ShopProfileFragment itself, so they are defined
    // in this class rather than borrowed from a superclass injector.
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * The annotation records the fully qualified name of the field being written. The assignment
   * reaches the field directly from this class, so the field cannot be private. The other static
   * setters below follow the same pattern.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.shopprofile.ShopProfileFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(ShopProfileFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.shopprofile.ShopProfileFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ShopProfileFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.shopprofile.ShopProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(ShopProfileFragment instance,
      ShopProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
