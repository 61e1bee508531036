/*
 * Fills the injectable fields of a WishListContentFragment from ten javax.inject providers. The
 * providers are handed in through create or the constructor and are only stored. Nothing is
 * resolved until injectMembers runs, which calls get() on each provider once per call and assigns
 * the result. Inherited fields are set first through the base-class injectors: the Android
 * injector, then the helpers and managers of the two base fragments. The fragment's own view-model
 * factory, flow manager and wish-list adapter follow. Each static inject method writes a single
 * field and can also be called on its own.
 */
package com.torrenor.gratus.page.myaccount.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.WishListContentRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class keeps one final provider per injected member, so one injector instance always resolves
 * from the same ten sources.
 */
@QualifierMetadata
@DaggerGenerated
public final class WishListContentFragment_MembersInjector implements MembersInjector<WishListContentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<WishListContentRecyclerViewAdapter> wishListRecyclerViewAdapterProvider;

  /**
   * Only stores the providers, so a missing or failing binding shows up later, when injectMembers
   * calls get(), not here.
   */
  public WishListContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<WishListContentRecyclerViewAdapter> wishListRecyclerViewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.wishListRecyclerViewAdapterProvider = wishListRecyclerViewAdapterProvider;
  }

  /**
   * Passes the arguments straight through in the same order as the constructor. Every parameter
   * has a different type, so swapping two arguments is a compile error rather than a silent
   * mix-up.
   */
  public static MembersInjector<WishListContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<WishListContentRecyclerViewAdapter> wishListRecyclerViewAdapterProvider) {
    return new WishListContentFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, fragmentFlowManagerProvider, wishListRecyclerViewAdapterProvider);
  }

  @Override
  public void injectMembers(WishListContentFragment instance) {
    // The DaggerFragment field goes first, then the BaseDaggerFragment and DaggerBaseFragment
    // fields, so superclass state is in place before the subclass fields below are written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Each get() is called at this point, so a provider that returns a fresh object gives every
    // injected fragment its own factory. If any get() throws, the fields assigned above stay set
    // and the ones after it are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectWishListRecyclerViewAdapter(instance, wishListRecyclerViewAdapterProvider.get());
  }

  /**
   * The string must match the field's full name. The field must stay non-private because this
   * class, in the same package, assigns it directly, so renaming it means changing both the
   * assignment and this annotation.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListContentFragment.viewModelFactory")
  public static void injectViewModelFactory(WishListContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListContentFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(WishListContentFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListContentFragment.wishListRecyclerViewAdapter")
  public static void injectWishListRecyclerViewAdapter(WishListContentFragment instance,
      WishListContentRecyclerViewAdapter wishListRecyclerViewAdapter) {
    // No null check is made here: whatever the provider returns, null included, is stored as is
    // and overwrites any earlier value.
    instance.wishListRecyclerViewAdapter = wishListRecyclerViewAdapter;
  }
}
