/*
 * Fills the injectable fields of a ForgetFragment from eleven stored providers. injectMembers
 * takes one value from each provider and writes it in class-chain order. The dagger.android
 * injector goes first through DaggerFragment's injector, then four fields through
 * BaseDaggerFragment's injector and two through DaggerBaseFragment's injector. The fragment's own
 * four fields come last, through the setters here. Two of those own fields are named differently
 * from their providers: the AccessLogManager goes into accessManager, and the
 * ForgetFragmentViewModel goes into viewModel. The injector holds only final providers, so one
 * instance can serve many fragments.
 */
package com.torrenor.gratus.page.login.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.login.viewmodel.ForgetFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForgetFragment_MembersInjector implements MembersInjector<ForgetFragment> {
  /**
   * Supplies the dispatching injector stored in the DaggerFragment part of the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next three feed BaseDaggerFragment's fields. The two after them feed
   * DaggerBaseFragment's fields.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ForgetFragmentViewModel> forgetFragmentViewModelProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  /**
   * Only stores the eleven providers, calling none. Nothing is created until injectMembers runs.
   */
  public ForgetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ForgetFragmentViewModel> forgetFragmentViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.forgetFragmentViewModelProvider = forgetFragmentViewModelProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, with the same eleven
   * providers in the same order as the constructor.
   */
  public static MembersInjector<ForgetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ForgetFragmentViewModel> forgetFragmentViewModelProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AccessLogManager> accessLogManagerProvider) {
    return new ForgetFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, forgetFragmentViewModelProvider, regionManagerProvider, accessLogManagerProvider);
  }

  /**
   * Calls each provider once per call and assigns its result with no null check. Running this
   * twice on one fragment replaces every field with the providers' current results.
   */
  @Override
  public void injectMembers(ForgetFragment instance) {
    // The dagger.android injector field is set before any field of the app's classes.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These four calls use BaseDaggerFragment_MembersInjector from the core package. It is a
    // separate class from the DaggerBaseFragment_MembersInjector used two lines below, and each
    // one fills fields of its own class.
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two calls fill DaggerBaseFragment's fields, which completes the inherited state before
    // the fragment's own fields are written.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The remaining four fields belong to ForgetFragment itself and are set through this class's
    // setters.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // The ForgetFragmentViewModel provider's result is stored in the fragment's field named
    // viewModel.
    injectViewModel(instance, forgetFragmentViewModelProvider.get());
    injectRegionManager(instance, regionManagerProvider.get());
    // The AccessLogManager provider's result is stored in the field named accessManager, through
    // the setter of that name.
    injectAccessManager(instance, accessLogManagerProvider.get());
  }

  /**
   * Writes ForgetFragment.accessManager directly, so that field must be visible to this package.
   * The value is not checked.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ForgetFragment.accessManager")
  public static void injectAccessManager(ForgetFragment instance,
      AccessLogManager accessManager) {
    instance.accessManager = accessManager;
  }

  /**
   * Writes the fragment's fragmentFlowManager field, replacing any earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ForgetFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(ForgetFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes the fragment's regionManager field directly.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ForgetFragment.regionManager")
  public static void injectRegionManager(ForgetFragment instance, RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Stores the view model exactly as given. Whether the instance is shared or new depends on the
   * provider that supplied it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.ForgetFragment.viewModel")
  public static void injectViewModel(ForgetFragment instance,
      ForgetFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
