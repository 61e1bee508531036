/*
 * Fills the dependency fields of a TncFragment from ten javax.inject Providers that the injector
 * stores at construction and only calls during injectMembers. Each injection calls get once per
 * provider. The first seven values go to ancestor-class fields through the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors. The last three go to fields TncFragment
 * declares itself, through the static helpers in this class.
 */
package com.torrenor.gratus.page.common.fragment;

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
import com.torrenor.gratus.page.common.viewmodel.TncFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list records that none of the injected fields carries a qualifier
 * annotation.
 */
@QualifierMetadata({})
@DaggerGenerated
public final class TncFragment_MembersInjector implements MembersInjector<TncFragment> {
  // Backs the androidInjector field of DaggerFragment, and is the first provider read during
  // injection.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From here on, the providers back TncFragment's own fields.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Unlike the other fragments' view model providers, this one feeds a field named
  // tncFragmentViewModel, and its helper is named to match.
  private final Provider<TncFragmentViewModel> tncFragmentViewModelProvider;

  // Stores the ten providers unchanged without calling or null-checking them, so any failure waits
  // until injectMembers calls get.
  public TncFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TncFragmentViewModel> tncFragmentViewModelProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.tncFragmentViewModelProvider = tncFragmentViewModelProvider;
  }

  // Static factory with the same parameter order as the constructor. Because all ten provider
  // types differ, passing arguments in the wrong order fails to compile.
  public static MembersInjector<TncFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<TncFragmentViewModel> tncFragmentViewModelProvider) {
    return new TncFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, tncFragmentViewModelProvider);
  }

  // Writes ancestor fields first and the fragment's own fields after. A throwing get stops the
  // sequence, so earlier fields hold their new values and later ones keep their old values.
  @Override
  public void injectMembers(TncFragment instance) {
    // Ancestor fields are written through the injectors of DaggerFragment, then
    // BaseDaggerFragment, then DaggerBaseFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The remaining three writes use this class's helpers, in the order their providers are
    // declared.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectTncFragmentViewModel(instance, tncFragmentViewModelProvider.get());
  }

  // Writes the field directly, so fragmentFlowManager on TncFragment must not be private. The
  // annotation string names that exact field.
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.TncFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(TncFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.TncFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(TncFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // The annotation names tncFragmentViewModel, so renaming that field on TncFragment means
  // changing both this string and the assignment below.
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.TncFragment.tncFragmentViewModel")
  public static void injectTncFragmentViewModel(TncFragment instance,
      TncFragmentViewModel tncFragmentViewModel) {
    instance.tncFragmentViewModel = tncFragmentViewModel;
  }
}
