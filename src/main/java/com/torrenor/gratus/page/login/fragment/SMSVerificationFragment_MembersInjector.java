/*
 * Populates the fields of an SMSVerificationFragment from thirteen providers. injectMembers calls
 * get on each provider once, fills the inherited fields first through the ancestor injectors'
 * static setters, and then sets six fields of this fragment in declaration order. Two providers
 * share the type CompositeDisposable and feed two distinct fields, disposables and disposable.
 * Each is asked separately, so the fields hold whatever the two providers return independently.
 * The constructor and create take parameters positionally, and the repeated type means their order
 * matters beyond what the compiler can check.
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
import com.torrenor.gratus.page.login.viewmodel.SMSVerificationFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Stateless apart from its providers; each fragment passed to injectMembers gets a fresh round of
 * get calls.
 */
@QualifierMetadata
@DaggerGenerated
public final class SMSVerificationFragment_MembersInjector implements MembersInjector<SMSVerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelper;

  private final Provider<GlobalStatusManager> globalStatusManager;

  private final Provider<LocaleManager> localeManager;

  private final Provider<TrackingHelper> trackingHelper;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<SharedPreferencesManager> sharedPreferencesManager;

  /**
   * First of two CompositeDisposable providers; this one writes the fragment's disposables field.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManager;

  private final Provider<AccessLogManager> accessManager;

  private final Provider<RegionManager> regionManager;

  /**
   * View model source; get runs once per injected fragment.
   */
  private final Provider<SMSVerificationFragmentViewModel> viewModelProvider;

  /**
   * Second CompositeDisposable provider, written into the separate disposable field. Its get call
   * is independent of disposablesProvider's, so the two fields are the same object only if the
   * providers return the same instance.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Because disposablesProvider and disposableProvider have the same type, swapping them at a call
   * site would still compile but would put each provider's value into the other field.
   */
  public SMSVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper, Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManager, Provider<AccessLogManager> accessManager,
      Provider<RegionManager> regionManager,
      Provider<SMSVerificationFragmentViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.androidInjector = androidInjector;
    this.apiHelper = apiHelper;
    this.globalStatusManager = globalStatusManager;
    this.localeManager = localeManager;
    this.trackingHelper = trackingHelper;
    this.analyticsManager = analyticsManager;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.disposablesProvider = disposablesProvider;
    this.fragmentFlowManager = fragmentFlowManager;
    this.accessManager = accessManager;
    this.regionManager = regionManager;
    this.viewModelProvider = viewModelProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Delegates to the constructor with identical argument order. For example, the eighth argument
   * becomes disposablesProvider and the thirteenth becomes disposableProvider, so passing them the
   * other way round silently swaps which field each one fills.
   */
  public static MembersInjector<SMSVerificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ApiHelper> apiHelper,
      Provider<GlobalStatusManager> globalStatusManager, Provider<LocaleManager> localeManager,
      Provider<TrackingHelper> trackingHelper, Provider<AnalyticsManager> analyticsManager,
      Provider<SharedPreferencesManager> sharedPreferencesManager,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<FragmentFlowManager> fragmentFlowManager, Provider<AccessLogManager> accessManager,
      Provider<RegionManager> regionManager,
      Provider<SMSVerificationFragmentViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SMSVerificationFragment_MembersInjector(androidInjector, apiHelper, globalStatusManager, localeManager, trackingHelper, analyticsManager, sharedPreferencesManager, disposablesProvider, fragmentFlowManager, accessManager, regionManager, viewModelProvider, disposableProvider);
  }

  /**
   * Resolves and assigns in a fixed sequence: androidInjector through sharedPreferencesManager via
   * ancestor injectors, then disposables, fragmentFlowManager, accessManager, regionManager,
   * viewModel and disposable. No value is checked for null before assignment.
   */
  @Override
  public void injectMembers(SMSVerificationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelper.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManager.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManager.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelper.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager.get());
    // From here on the fields are declared on SMSVerificationFragment itself, so they use this
    // class's own setters.
    injectDisposables(instance, disposablesProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManager.get());
    injectAccessManager(instance, accessManager.get());
    injectRegionManager(instance, regionManager.get());
    injectViewModel(instance, viewModelProvider.get());
    // Set last and from its own get call, separate from the disposables value assigned above.
    injectDisposable(instance, disposableProvider.get());
  }

  /**
   * Direct field write that needs package-level access to the fragment. A null instance causes a
   * NullPointerException. The annotation names the target field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.SMSVerificationFragment.disposables")
  public static void injectDisposables(SMSVerificationFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.SMSVerificationFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(SMSVerificationFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.SMSVerificationFragment.accessManager")
  public static void injectAccessManager(SMSVerificationFragment instance,
      AccessLogManager accessManager) {
    instance.accessManager = accessManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.SMSVerificationFragment.regionManager")
  public static void injectRegionManager(SMSVerificationFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  /**
   * Replaces whatever viewModel the fragment already held. Calling this again after injection
   * overwrites the earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.SMSVerificationFragment.viewModel")
  public static void injectViewModel(SMSVerificationFragment instance,
      SMSVerificationFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Mirrors injectDisposables but targets the singular disposable field. Mixing up the two setters
   * would leave one field assigned twice and the other untouched.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.login.fragment.SMSVerificationFragment.disposable")
  public static void injectDisposable(SMSVerificationFragment instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
