/*
 * Fills the dependency fields of an EdmTreatmentThankYouFragment from twelve providers held by one
 * injector object. The providers are stored when the injector is built and are read only when
 * injectMembers runs. That method pulls one value from each provider and writes it into the
 * fragment. It sets fields inherited from the fragment's base classes first, through the
 * DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors. The fragment's own five
 * fields follow, through the static inject methods below.
 */
package com.torrenor.gratus.page.payment.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.payment.viewmodel.EdmTreatmentThankYouFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * One injector can serve any number of fragment instances. It holds only providers and never a
 * fragment, so nothing carries over from one injectMembers call to the next.
 */
@DaggerGenerated
@QualifierMetadata
public final class EdmTreatmentThankYouFragment_MembersInjector implements MembersInjector<EdmTreatmentThankYouFragment> {
  /**
   * This and the next six providers feed inherited fields and are passed to the base-class
   * injectors. They lack the Provider suffix that the fragment's own five providers carry.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * Feeds the fragment's own viewModel field. Whether get() hands back a shared or a fresh object
   * depends on how the provider was built, not on this class.
   */
  private final Provider<EdmTreatmentThankYouFragmentViewModel> viewModelProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Keeps the providers as given without calling get(), so building the injector creates no
   * dependencies. No provider is checked for null here; a null one fails only later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public EdmTreatmentThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EdmTreatmentThankYouFragmentViewModel> viewModelProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.androidInjector = androidInjectorProvider;
    this.apiHelper = apiHelperProvider;
    this.globalStatusManager = globalStatusManagerProvider;
    this.localeManager = localeManagerProvider;
    this.trackingHelper = trackingHelperProvider;
    this.analyticsManager = analyticsManagerProvider;
    this.sharedPreferencesManager = sharedPreferencesManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Static factory with the same twelve parameters in the same order. It only forwards to the
   * constructor, so adding a dependency means changing both signatures and this argument list
   * together.
   */
  public static MembersInjector<EdmTreatmentThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EdmTreatmentThankYouFragmentViewModel> viewModelProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new EdmTreatmentThankYouFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelProvider, navigationBarViewModelProvider, regionManagerProvider, userManagerProvider, deepLinkManagerProvider);
  }

  /**
   * Calls get() once per provider, in a fixed order, every time a fragment is injected. Each value
   * goes straight into a field with no null check, so whatever a provider returns, null included,
   * ends up in the fragment.
   */
  @Override
  public void injectMembers(EdmTreatmentThankYouFragment instance) {
    // Inherited fields come first, starting with the Android injector of the DaggerFragment base,
    // so base-class state is in place before the fragment's own fields. If a provider throws,
    // injection stops there and every later field stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // From here on the targets are fields declared by EdmTreatmentThankYouFragment itself, written
    // by this class's static methods.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this class within the package;
   * making it private breaks compilation here. The annotation records the field's fully qualified
   * name, which has to follow any rename.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentThankYouFragment.viewModel")
  public static void injectViewModel(EdmTreatmentThankYouFragment instance,
      EdmTreatmentThankYouFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentThankYouFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(EdmTreatmentThankYouFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentThankYouFragment.regionManager")
  public static void injectRegionManager(EdmTreatmentThankYouFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentThankYouFragment.userManager")
  public static void injectUserManager(EdmTreatmentThankYouFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.payment.fragment.EdmTreatmentThankYouFragment.deepLinkManager")
  public static void injectDeepLinkManager(EdmTreatmentThankYouFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
