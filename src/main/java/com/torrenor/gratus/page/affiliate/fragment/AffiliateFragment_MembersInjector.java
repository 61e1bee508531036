/*
 * Fills the injectable fields of an AffiliateFragment from twelve providers. Construction and
 * create only store the providers, and injectMembers pulls one value from each in a fixed order.
 * Seven of those values go to the injectors of the classes the fragment extends. The remaining
 * five, which are the flow manager, user manager, Gson, navigation-bar view model and view model,
 * are written by this class's static methods straight into the fragment's own fields.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateFragmentViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Compared with the cart and balance injectors in this package, this one adds UserManager and Gson
 * and has no cart manager or list providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class AffiliateFragment_MembersInjector implements MembersInjector<AffiliateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * The user manager and Gson providers serve only this fragment among the injectors here, and
   * each feeds a field declared on AffiliateFragment.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<AffiliateFragmentViewModel> viewModelProvider;

  /**
   * userManagerProvider and gsonProvider share one line but are still the ninth and tenth
   * parameters. create must pass them in that same position.
   */
  public AffiliateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Gson> gsonProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.gsonProvider = gsonProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards all twelve providers to the constructor unchanged and in constructor order, returning
   * the injector as a plain MembersInjector.
   */
  public static MembersInjector<AffiliateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Gson> gsonProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<AffiliateFragmentViewModel> viewModelProvider) {
    return new AffiliateFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, userManagerProvider, gsonProvider, navigationBarViewModelProvider, viewModelProvider);
  }

  /**
   * Asks every provider for a value on each call, so repeated injection repeats every get().
   * Whether instances are shared across fragments is left to the providers.
   */
  @Override
  public void injectMembers(AffiliateFragment instance) {
    // The superclass injectors run first. None of the values is read during injection, so the
    // order matters only for which fields are already set if a get() throws.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // User manager and Gson are written after the flow manager and before the navigation-bar view
    // model.
    injectUserManager(instance, userManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(AffiliateFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Writes the field directly, so it must remain non-private and in this package. The annotation
   * names the exact field.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment.userManager")
  public static void injectUserManager(AffiliateFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores whatever Gson instance the provider returns. This class does not configure it.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment.gson")
  public static void injectGson(AffiliateFragment instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(AffiliateFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * This is the final write of the injection pass. The fragment's view model field is set only
   * once every earlier get() has succeeded.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment.viewModel")
  public static void injectViewModel(AffiliateFragment instance,
      AffiliateFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
