/*
 * Fills the injectable fields of a SkinSnapFragment from sixteen Providers. The constructor and
 * create only store the Providers. Each injectMembers call asks every Provider for one value and
 * passes it to a static setter. Inherited fields are filled first, in the order DaggerFragment,
 * BaseDaggerFragment and then GratusFragment. The seven fields declared on SkinSnapFragment itself
 * follow, through the setters defined at the bottom of this class.
 */
package com.torrenor.gratus.ui.skinsnap;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.coordinator.SkinSnapCoordinator;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.CampaignIdManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.GratusFragment_MembersInjector;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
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
public final class SkinSnapFragment_MembersInjector implements MembersInjector<SkinSnapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<CompositeDisposable> disposables;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker;

  private final Provider<Tracker> tracker;

  /**
   * This is the general ViewModelProvider.Factory type, not a SkinSnap-specific factory. It is
   * handed to the GratusFragment layer, which sits above SkinSnapFragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<CampaignIdManager> campaignIdManager;

  /**
   * The SkinSnapModule provider below annotates this binding with FragmentScope metadata, so how
   * often a fresh controller appears depends on that scope rather than on this injector.
   */
  private final Provider<SkinSnapController> controller;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<NavigationBarViewModel> navigationBarViewModel;

  private final Provider<SkinSnapCoordinator> skinSnapCoordinator;

  private final Provider<ShareCoordinator> shareCoordinator;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * Every Provider type here is distinct, so an argument out of order would not compile. The order
   * must still match create, which passes the arguments positionally.
   */
  public SkinSnapFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker, Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<CampaignIdManager> campaignIdManager, Provider<SkinSnapController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<SkinSnapCoordinator> skinSnapCoordinator,
      Provider<ShareCoordinator> shareCoordinator,
      Provider<SharedPreferencesManager> sharedPreferencesManager) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.disposables = disposables;
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    this.tracker = tracker;
    this.viewModelFactory = viewModelFactory;
    this.campaignIdManager = campaignIdManager;
    this.controller = controller;
    this.fragmentFlowManager = fragmentFlowManager;
    this.navigationBarViewModel = navigationBarViewModel;
    this.skinSnapCoordinator = skinSnapCoordinator;
    this.shareCoordinator = shareCoordinator;
    this.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * Forwards its sixteen arguments unchanged to the constructor and returns the instance typed as
   * MembersInjector<SkinSnapFragment>.
   */
  public static MembersInjector<SkinSnapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelper, Provider<GlobalStatusManager> globalStatusManager,
      Provider<LocaleManager> localeManager, Provider<TrackingHelper> trackingHelper,
      Provider<CompositeDisposable> disposables,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTracker, Provider<Tracker> tracker,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<CampaignIdManager> campaignIdManager, Provider<SkinSnapController> controller,
      Provider<FragmentFlowManager> fragmentFlowManager,
      Provider<NavigationBarViewModel> navigationBarViewModel,
      Provider<SkinSnapCoordinator> skinSnapCoordinator,
      Provider<ShareCoordinator> shareCoordinator,
      Provider<SharedPreferencesManager> sharedPreferencesManager) {
    return new SkinSnapFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, disposables, epoxyVisibilityTracker, tracker, viewModelFactory, campaignIdManager, controller, fragmentFlowManager, navigationBarViewModel, skinSnapCoordinator, shareCoordinator, sharedPreferencesManager);
  }

  @Override
  public void injectMembers(SkinSnapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    // The GratusFragment layer receives the disposables, the Epoxy visibility tracker, the tracker
    // and the view model factory. It has its own injector class for these fields.
    GratusFragment_MembersInjector.injectDisposables(instance, disposables.get());
    GratusFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTracker.get());
    GratusFragment_MembersInjector.injectTracker(instance, tracker.get());
    GratusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // From here on, each setter writes a field declared directly on SkinSnapFragment. Their order
    // does not matter, because none depends on another.
    injectCampaignIdManager(instance, campaignIdManager.get());
    injectController(instance, controller.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectNavigationBarViewModel(instance, navigationBarViewModel.get());
    injectSkinSnapCoordinator(instance, skinSnapCoordinator.get());
    injectShareCoordinator(instance, shareCoordinator.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
  }

  /**
   * The annotation names the exact field being written. Because the assignment is direct, the
   * field must stay visible from this package. The remaining setters follow the same pattern.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnap.SkinSnapFragment.campaignIdManager")
  public static void injectCampaignIdManager(SkinSnapFragment instance,
      CampaignIdManager campaignIdManager) {
    instance.campaignIdManager = campaignIdManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnap.SkinSnapFragment.controller")
  public static void injectController(SkinSnapFragment instance, SkinSnapController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnap.SkinSnapFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SkinSnapFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnap.SkinSnapFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SkinSnapFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnap.SkinSnapFragment.skinSnapCoordinator")
  public static void injectSkinSnapCoordinator(SkinSnapFragment instance,
      SkinSnapCoordinator skinSnapCoordinator) {
    instance.skinSnapCoordinator = skinSnapCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnap.SkinSnapFragment.shareCoordinator")
  public static void injectShareCoordinator(SkinSnapFragment instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnap.SkinSnapFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(SkinSnapFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
