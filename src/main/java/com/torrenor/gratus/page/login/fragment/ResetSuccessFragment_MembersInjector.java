/*
 * Injects the dependencies of a ResetSuccessFragment, working from nine providers taken in through
 * create or the constructor. Each injectMembers call resolves every provider once and assigns the
 * values in a fixed order. It starts with the fields inherited through DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment, then sets this fragment's regionManager and
 * fragmentFlowManager. Unlike the reset-password fragment, this one receives no view model or
 * access-log manager.
 */
package com.torrenor.gratus.page.login.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps only providers, so the same injector can fill many ResetSuccessFragment instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class ResetSuccessFragment_MembersInjector implements MembersInjector<ResetSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  private final Provider<RegionManager> regionManager;

  /**
   * Source for the fragment's fragmentFlowManager, the last field set during injection.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManager;

  /**
   * Stores each provider as given. A provider is first used inside injectMembers, not here.
   */
  public ResetSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper, Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<RegionManager> regionManager,
      Provider<FragmentFlowManager> fragmentFlowManager) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.regionManager = regionManager;
    this.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Builds the injector positionally with the constructor's parameter order. Each provider type
   * appears once, so a mistake in order is caught by the compiler.
   */
  public static MembersInjector<ResetSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper, Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<RegionManager> regionManager,
      Provider<FragmentFlowManager> fragmentFlowManager) {
    return new ResetSuccessFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, regionManager, fragmentFlowManager);
  }

  /**
   * Runs the ancestor injectors' static setters first, then the two setters declared below. Every
   * get result is assigned as returned. A null from a provider is stored without a check.
   */
  @Override
  public void injectMembers(ResetSuccessFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // Only these last two fields are declared on ResetSuccessFragment, which is why this class has
    // setters for them.
    injectRegionManager(instance, regionManager.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
  }

  /**
   * Writes the field directly. This requires the field to be visible from this package, and it
   * throws NullPointerException if instance is null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ResetSuccessFragment.regionManager")
  public static void injectRegionManager(ResetSuccessFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Static so other code can set just this field without building the whole injector. The
   * annotation names the field being written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ResetSuccessFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ResetSuccessFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }
}
