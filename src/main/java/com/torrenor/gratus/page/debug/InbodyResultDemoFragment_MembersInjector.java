/*
 * Fills the injected fields of an InbodyResultDemoFragment from ten providers held in final
 * fields. create or the constructor only stores the providers. injectMembers then pulls one value
 * from each, in a fixed order, and hands it to a static setter. The first seven values go to
 * inherited fields through the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
 * injectors, and the last three go to the fragment's own fields through setters declared here.
 */
package com.torrenor.gratus.page.debug;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.inbody.InbodyDao;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means none of the ten dependencies here is qualified, so each is looked
 * up by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class InbodyResultDemoFragment_MembersInjector
    implements MembersInjector<InbodyResultDemoFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call, never at construction, so the
   * fragment sees whatever the binding returns at injection time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Backs the only field in this injector that is specific to the Inbody result screen; the other
   * nine match providers used by the sibling fragment injectors.
   */
  private final Provider<InbodyDao> inbodyDaoProvider;

  /**
   * Keeps the providers as given, with no null check, so a missing provider surfaces only as a
   * NullPointerException inside injectMembers.
   */
  public InbodyResultDemoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InbodyDao> inbodyDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.inbodyDaoProvider = inbodyDaoProvider;
  }

  /**
   * Builds an injector from the ten providers in constructor order; it calls none of them.
   */
  public static MembersInjector<InbodyResultDemoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InbodyDao> inbodyDaoProvider) {
    return new InbodyResultDemoFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, fragmentFlowManagerProvider, inbodyDaoProvider);
  }

  /**
   * Assigns the fragment's field directly, so that field must be reachable from this package, and
   * each call overwrites the previous value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyResultDemoFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InbodyResultDemoFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Sets the data-access object the fragment uses; as with the other setters, nothing here checks
   * the argument for null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyResultDemoFragment.inbodyDao")
  public static void injectInbodyDao(InbodyResultDemoFragment instance, InbodyDao inbodyDao) {
    instance.inbodyDao = inbodyDao;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.debug.InbodyResultDemoFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InbodyResultDemoFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Injects inherited fields first and the fragment's own fields after them. An exception from any
   * get call stops the sequence and leaves every later field untouched. A second call fetches from
   * all ten providers again and replaces every field.
   */
  @Override
  public void injectMembers(InbodyResultDemoFragment instance) {
    // These seven calls use the static setters of the ancestor injectors, so this class holds
    // providers for fields it does not itself assign.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The three setters declared in this class run last, after every inherited field is in place.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectInbodyDao(instance, inbodyDaoProvider.get());
  }
}
