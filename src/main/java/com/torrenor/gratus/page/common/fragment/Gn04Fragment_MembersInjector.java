/*
 * Fills the dependency fields of a Gn04Fragment from ten javax.inject Providers and puts off every
 * lookup until injectMembers runs. The injector keeps the providers it receives through create or
 * the constructor, and on each injection it calls get once per provider. Seven values go to fields
 * declared on ancestor classes, through the DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment injectors. The other three go to Gn04Fragment's own fields through the static
 * helpers here.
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
import com.torrenor.gratus.page.common.viewmodel.Gn04FragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifier annotation is recorded for any injected field.
 */
@QualifierMetadata({})
@DaggerGenerated
public final class Gn04Fragment_MembersInjector implements MembersInjector<Gn04Fragment> {
  // Backs DaggerFragment's androidInjector field. It has no Provider suffix, unlike the create
  // parameter that fills it.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // This provider and the two after it back fields declared on Gn04Fragment itself.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Feeds the field named viewModel, which is typed to Gn04FragmentViewModel.
  private final Provider<Gn04FragmentViewModel> viewModelProvider;

  // Keeps the ten providers as given. Nothing is resolved and nothing is checked for null here, so
  // a missing provider only fails when injectMembers calls get on it.
  public Gn04Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<Gn04FragmentViewModel> viewModelProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static factory that passes its parameters to the constructor in the same order and returns the
  // injector as a MembersInjector.
  public static MembersInjector<Gn04Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<Gn04FragmentViewModel> viewModelProvider) {
    return new Gn04Fragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  // Ancestor fields are written before the fragment's own. If a get call throws partway, the
  // fields already assigned keep their new values and the rest are left untouched.
  @Override
  public void injectMembers(Gn04Fragment instance) {
    // The ancestor writes go through the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment
    // injectors, in that order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The last three writes use this class's own helpers, in the order their providers are
    // declared.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so fragmentFlowManager on Gn04Fragment must not be private. The
  // annotation string names that exact field.
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.Gn04Fragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(Gn04Fragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.Gn04Fragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(Gn04Fragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Replaces any view model the fragment already holds. Calling injectMembers again swaps in
  // whatever the provider returns at that time.
  @InjectedFieldSignature("com.torrenor.gratus.page.common.fragment.Gn04Fragment.viewModel")
  public static void injectViewModel(Gn04Fragment instance, Gn04FragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
