/*
 * Fills the dependency fields of a ResetPasswordFragment from ten providers, one per field. A
 * caller builds the injector once through create, then calls injectMembers on each fragment
 * instance, which calls get on every provider and hands the results to setter methods. Fields
 * declared higher in the fragment's class chain are set first by the injectors of those classes,
 * then this class sets its own viewModel, regionManager and accessManager. The injector stores
 * only providers, so one instance can serve any number of fragments.
 */
package com.torrenor.gratus.page.login.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.login.viewmodel.ResetPasswordFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no per-fragment state; each injectMembers call asks the providers again, so whether two
 * fragments share a dependency depends only on what each provider returns from get.
 */
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  /**
   * Feeds the field that DaggerFragment_MembersInjector sets, which the fragment's framework base
   * class uses for its own injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * Asked for a view model on every injectMembers call; this injector does not cache the result
   * between fragments.
   */
  private final Provider<ResetPasswordFragmentViewModel> viewModelProvider;

  private final Provider<RegionManager> regionManager;

  private final Provider<AccessLogManager> accessManager;

  /**
   * Only stores the providers and does not call get, so no dependency is created until
   * injectMembers runs.
   */
  public ResetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper, Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<ResetPasswordFragmentViewModel> viewModelProvider,
      Provider<RegionManager> regionManager, Provider<AccessLogManager> accessManager) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.viewModelProvider = viewModelProvider;
    this.regionManager = regionManager;
    this.accessManager = accessManager;
  }

  /**
   * Arguments are positional and must follow the constructor's order. Here every provider has a
   * distinct type, so a wrong order fails to compile.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper, Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<ResetPasswordFragmentViewModel> viewModelProvider,
      Provider<RegionManager> regionManager, Provider<AccessLogManager> accessManager) {
    return new ResetPasswordFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, viewModelProvider, regionManager, accessManager);
  }

  /**
   * Calls get exactly once per provider and writes the result straight into the fragment with no
   * null check, so a provider that returns null leaves that field null. Inherited fields come
   * first so the subclass fields are set last.
   */
  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // These three fields belong to ResetPasswordFragment itself, so they are set by this class's
    // own static helpers rather than by an ancestor's injector.
    injectViewModel(instance, viewModelProvider.get());
    injectRegionManager(instance, regionManager.get());
    injectAccessManager(instance, accessManager.get());
  }

  /**
   * Assigns the field directly, which only compiles because the field is not private and this
   * class sits in the fragment's package. The annotation records the exact field written. A null
   * instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ResetPasswordFragment.viewModel")
  public static void injectViewModel(ResetPasswordFragment instance,
      ResetPasswordFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ResetPasswordFragment.regionManager")
  public static void injectRegionManager(ResetPasswordFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ResetPasswordFragment.accessManager")
  public static void injectAccessManager(ResetPasswordFragment instance,
      AccessLogManager accessManager) {
    instance.accessManager = accessManager;
  }
}
