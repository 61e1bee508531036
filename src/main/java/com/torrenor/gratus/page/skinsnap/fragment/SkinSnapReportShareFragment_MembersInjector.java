/*
 * Fills the fourteen injectable fields of a SkinSnapReportShareFragment, each from its own
 * provider. The providers are handed in once, through the constructor or the static create
 * factory, and kept in final fields. Later, injectMembers pulls one value from every provider and
 * writes it into the fragment. Seven values go through the static methods of
 * DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector, and the other seven through this class's own inject methods,
 * each of which sets a single field and may also be called alone.
 */
package com.torrenor.gratus.page.skinsnap.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FirebaseManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.skinsnap.viewmodel.SkinSnapReportShareFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SkinSnapReportShareFragment_MembersInjector implements MembersInjector<SkinSnapReportShareFragment> {
  /**
   * Source of the dispatching injector; it is the only provider whose value goes through
   * DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The four providers from here down to trackingHelperProvider feed fields that are set through
   * BaseDaggerFragment_MembersInjector, not through this class.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This provider and sharedPreferencesManagerProvider feed fields that are set through
   * DaggerBaseFragment_MembersInjector.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From here on, each provider feeds a field written by one of this class's own inject methods.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<SkinSnapReportShareFragmentViewModel> viewModelProvider;

  /**
   * Only stores the fourteen providers. No get() is called until injectMembers runs, so building
   * this object creates none of the dependencies.
   */
  public SkinSnapReportShareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SkinSnapReportShareFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that forwards its fourteen arguments to the constructor in the same order.
   * Every parameter has a distinct Provider type, so a swapped argument fails to compile rather
   * than wiring the wrong field.
   */
  public static MembersInjector<SkinSnapReportShareFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RegionManager> regionManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<SkinSnapReportShareFragmentViewModel> viewModelProvider) {
    return new SkinSnapReportShareFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, regionManagerProvider, firebaseManagerProvider, imageControllerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  /**
   * Writes the field directly and does not check for null, so a null value is stored as is. For
   * the direct write to compile, the fragment's firebaseManager field must not be private. The
   * annotation records, by full name, which field this method writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment.firebaseManager")
  public static void injectFirebaseManager(SkinSnapReportShareFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SkinSnapReportShareFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment.imageController")
  public static void injectImageController(SkinSnapReportShareFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(SkinSnapReportShareFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment.regionManager")
  public static void injectRegionManager(SkinSnapReportShareFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment.userManager")
  public static void injectUserManager(SkinSnapReportShareFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores the view model exactly as given. Whether each injection receives a new or a shared
   * instance depends on how viewModelProvider was bound, not on this method.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment.viewModel")
  public static void injectViewModel(SkinSnapReportShareFragment instance,
      SkinSnapReportShareFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Performs one get() per provider on every call. Injecting the same fragment twice therefore
   * asks each provider again and overwrites all fourteen fields with whatever the providers return
   * at that time.
   */
  @Override
  public void injectMembers(SkinSnapReportShareFragment instance) {
    // Fields owned by the other injectors are set first, in this order: the injector, then the
    // four BaseDaggerFragment fields, then the two DaggerBaseFragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // This class's own fields follow. A throwing get() stops the sequence: if
    // regionManagerProvider.get() throws, the eight fields set by the calls above, including
    // userManager, stay assigned, and the remaining six keep their previous values.
    injectUserManager(instance, userManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    // The view model is assigned last, after every other field has been set.
    injectViewModel(instance, viewModelProvider.get());
  }
}
