/*
 * Fills the dependency fields of a RegionFragment, including the fields declared by its base
 * fragment classes, from twelve javax.inject Providers. The Providers are captured once through
 * the constructor or create and are not touched until injectMembers runs. That method calls get()
 * on each Provider and hands the result to a static setter. The setters for inherited fields live
 * in DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. The five fields RegionFragment declares itself are written
 * by the static inject methods here, which other code can also call to set a single field.
 */
package com.torrenor.gratus.page.setting.fragment;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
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
public final class RegionFragment_MembersInjector implements MembersInjector<RegionFragment> {
  /**
   * Each Provider field is final and fixed at construction. Whether get() returns a fresh or a
   * shared object depends on how the binding was declared, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Only stores the Providers, so building this injector resolves nothing. A missing or failing
   * dependency can only show up later, inside injectMembers.
   */
  public RegionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.disposableProvider = disposableProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Static factory that takes the same twelve Providers in the same order as the constructor. Each
   * parameter has a distinct type argument, so passing them in a different order would not
   * compile.
   */
  public static MembersInjector<RegionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new RegionFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, userManagerProvider, regionManagerProvider, disposableProvider, commonRepositoryProvider);
  }

  /**
   * A plain field assignment with no null check: a null argument is stored as is, and a second
   * call overwrites the earlier value. The annotation records the exact field this method writes.
   * That field must be visible from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.RegionFragment.commonRepository")
  public static void injectCommonRepository(RegionFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.RegionFragment.disposable")
  public static void injectDisposable(RegionFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.RegionFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(RegionFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.RegionFragment.regionManager")
  public static void injectRegionManager(RegionFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.setting.fragment.RegionFragment.userManager")
  public static void injectUserManager(RegionFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes the fields in a fixed order: the android injector first, then the four
   * BaseDaggerFragment fields, then the two DaggerBaseFragment fields, and finally
   * RegionFragment's own five. Each Provider is asked exactly once per call. Calling this twice on
   * one fragment fetches every dependency again and replaces all twelve field values.
   */
  @Override
  public void injectMembers(RegionFragment instance) {
    // Inherited fields are set before the subclass fields, so the whole inherited set is in place
    // before any RegionFragment field is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on only RegionFragment's own fields are written. Their order differs from the
    // alphabetical order of the static setters above, and each setter writes one field and reads
    // none.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    injectDisposable(instance, disposableProvider.get());
    // If any get() above throws, the exception leaves this method and the fields on later lines
    // stay unset. The fragment is then only partly injected.
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }
}
