/*
 * Fills the dependency fields of a RetentionSelectCreditCardFragment from twelve Provider objects.
 * The constructor and create only store them. injectMembers later calls get() once per provider
 * and assigns each result. Seven values go to superclass-owned fields through the static helpers
 * of DaggerFragment_MembersInjector, BaseDaggerFragment_MembersInjector and
 * DaggerBaseFragment_MembersInjector. The remaining five go to the fragment's own fields through
 * the static inject methods of this class. Those five include a CreditCardWebViewClient, a
 * NavigationBarViewModel and a Gson instance.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import com.google.gson.Gson;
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
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient;
import com.torrenor.gratus.page.myaccount.viewmodel.RetentionSelectCreditCardFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements MembersInjector for an existing fragment. Injection does not create or attach the
 * fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class RetentionSelectCreditCardFragment_MembersInjector implements MembersInjector<RetentionSelectCreditCardFragment> {
  /**
   * Resolved first in injectMembers and handed to
   * DaggerFragment_MembersInjector.injectAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the five after it back the fields set by the BaseDaggerFragment and
   * DaggerBaseFragment injector helpers.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * From here on, the providers back fields declared on RetentionSelectCreditCardFragment itself.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<CreditCardWebViewClient> creditCardWebViewClientProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<RetentionSelectCreditCardFragmentViewModel> viewModelProvider;

  /**
   * Supplies the Gson instance written to the fragment's gson field. It is the last value resolved
   * in injectMembers.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the twelve providers for later use. Because no get() happens here, binding errors that
   * only show at resolution time appear during injectMembers. Every parameter type differs, so the
   * compiler rejects swapped arguments.
   */
  public RetentionSelectCreditCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RetentionSelectCreditCardFragmentViewModel> viewModelProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.creditCardWebViewClientProvider = creditCardWebViewClientProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor. It adds no logic of its
   * own.
   */
  public static MembersInjector<RetentionSelectCreditCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<CreditCardWebViewClient> creditCardWebViewClientProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<RetentionSelectCreditCardFragmentViewModel> viewModelProvider,
      Provider<Gson> gsonProvider) {
    return new RetentionSelectCreditCardFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, creditCardWebViewClientProvider, navigationBarViewModelProvider, viewModelProvider, gsonProvider);
  }

  /**
   * Plain field assignment with no null check. It lets a caller set just creditCardWebViewClient
   * without building an injector. The field cannot be private for this assignment to compile.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment.creditCardWebViewClient")
  public static void injectCreditCardWebViewClient(RetentionSelectCreditCardFragment instance,
      CreditCardWebViewClient creditCardWebViewClient) {
    instance.creditCardWebViewClient = creditCardWebViewClient;
  }

  /**
   * Sets fragmentFlowManager. It is the first of the fragment's own fields that injectMembers
   * fills.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(RetentionSelectCreditCardFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * Stores the Gson object on the fragment. No serializer settings are changed here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment.gson")
  public static void injectGson(RetentionSelectCreditCardFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Writes the NavigationBarViewModel into the fragment's navigationBarViewModel field as given.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(RetentionSelectCreditCardFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  /**
   * Writes the screen's own view model. injectMembers calls this fourth among the fragment's own
   * fields, after the navigation bar model.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment.viewModel")
  public static void injectViewModel(RetentionSelectCreditCardFragment instance,
      RetentionSelectCreditCardFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Resolves and assigns all twelve values in one pass, so the full set is requested on every
   * call. If a get() throws partway through, the earlier fields keep their new values and the
   * later fields keep their old ones.
   */
  @Override
  public void injectMembers(RetentionSelectCreditCardFragment instance) {
    // The superclass chain is filled before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The fragment's own fields follow, in constructor parameter order.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectCreditCardWebViewClient(instance, creditCardWebViewClientProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }
}
