/*
 * Fills the dependency fields of a SubscriptionRedeemFragment from twelve providers that it holds
 * from construction onward. injectMembers takes one value from each provider and passes it to an
 * assignment helper. The first seven values go through the injectors of DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment. The last five go through this class's own static
 * inject methods, which write the fragment's fields directly. The fragment must exist before
 * injection, and its fields stay unset until injectMembers runs, so any code that reads them must
 * run after that call.
 */
package com.torrenor.gratus.ui.subscriptionredeem;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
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
public final class SubscriptionRedeemFragment_MembersInjector implements MembersInjector<SubscriptionRedeemFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether
   * that yields a new object or a shared one is decided by each provider's binding, not by this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * Supplies the screen's controller, which lands in a field declared on
   * SubscriptionRedeemFragment itself rather than on a base class.
   */
  private final Provider<SubscriptionRedeemController> controller;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Stores each provider without calling it, so no dependency is built until injectMembers runs.
   */
  public SubscriptionRedeemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<SubscriptionRedeemController> controller, Provider<CompositeDisposable> disposables,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.controller = controller;
    this.disposables = disposables;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.viewModelFactory = viewModelFactory;
  }

  /**
   * Static factory that only forwards to the constructor, taking the same twelve providers in the
   * same order.
   */
  public static MembersInjector<SubscriptionRedeemFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<SubscriptionRedeemController> controller, Provider<CompositeDisposable> disposables,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new SubscriptionRedeemFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, controller, disposables, fragmentFlowManager, navigationBarViewModel, viewModelFactory);
  }

  /**
   * Assigns the field directly, so SubscriptionRedeemFragment.controller must be visible from this
   * package and cannot be private. The annotation records the full name of the field this method
   * writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemFragment.controller")
  public static void injectController(SubscriptionRedeemFragment instance,
      SubscriptionRedeemController controller) {
    instance.controller = controller;
  }

  /**
   * Writes a CompositeDisposable into the fragment. As with the other static inject methods, the
   * value is stored exactly as given, null included, with no check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemFragment.disposables")
  public static void injectDisposables(SubscriptionRedeemFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SubscriptionRedeemFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SubscriptionRedeemFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.subscriptionredeem.SubscriptionRedeemFragment.viewModelFactory")
  public static void injectViewModelFactory(SubscriptionRedeemFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Base-class fields are filled before the fragment's own. Each provider's get() is called
   * exactly once per call, and a provider that throws stops injection at that point, leaving every
   * later field unset.
   */
  @Override
  public void injectMembers(SubscriptionRedeemFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // From here on, values go into fields declared on SubscriptionRedeemFragment through the
    // static helpers above.
    injectController(instance, controller.get());
    injectDisposables(instance, disposables.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }
}
