/*
 * Fills the injectable fields of a WishListProductFragment from eleven javax.inject providers.
 * Construction only stores the providers. injectMembers later calls get() on each one, once per
 * call, and assigns the results in a fixed order: the Android injector, the fields of the two base
 * fragments, then the fragment's own view-model factory, flow manager, region manager and
 * wish-list product adapter. Each static inject method writes exactly one field, so callers can
 * also set a single dependency without running the full sequence.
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
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.myaccount.recyclerview.adapter.WishListProductRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class holds one final provider field per injected member, eleven in all, fixed for the life
 * of this injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class WishListProductFragment_MembersInjector implements MembersInjector<WishListProductFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<WishListProductRecyclerViewAdapter> wishListRecyclerViewAdapterProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injection. The
   * RegionManager provider is the tenth argument, after the flow manager and before the adapter.
   */
  public WishListProductFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<WishListProductRecyclerViewAdapter> wishListRecyclerViewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.wishListRecyclerViewAdapterProvider = wishListRecyclerViewAdapterProvider;
  }

  /**
   * Uses the same argument order as the constructor. The parameter types all differ, so a
   * misplaced argument fails to compile instead of wiring the wrong provider to a field.
   */
  public static MembersInjector<WishListProductFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<WishListProductRecyclerViewAdapter> wishListRecyclerViewAdapterProvider) {
    return new WishListProductFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelFactoryProvider, fragmentFlowManagerProvider, regionManagerProvider, wishListRecyclerViewAdapterProvider);
  }

  @Override
  public void injectMembers(WishListProductFragment instance) {
    // Superclass fields are written before the subclass ones below, so everything the base
    // fragments hold is set by the time the product fragment's own fields are filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Values are fetched here, at injection time. Whether two fragments share an object depends
    // only on how each provider's binding is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // If any get() in this sequence throws, the fields assigned before it keep their values and
    // the later ones, such as the adapter, stay unset.
    injectRegionManager(instance, regionManagerProvider.get());
    injectWishListRecyclerViewAdapter(instance, wishListRecyclerViewAdapterProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment.viewModelFactory")
  public static void injectViewModelFactory(WishListProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Calling this again on the same fragment simply replaces the factory, because nothing here
    // guards against re-injection.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(WishListProductFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  /**
   * The field is assigned directly, so WishListProductFragment.regionManager must not be private,
   * and the annotation string must be kept in step with the field's name.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment.regionManager")
  public static void injectRegionManager(WishListProductFragment instance,
      RegionManager regionManager) {
    instance.regionManager = regionManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.myaccount.fragment.WishListProductFragment.wishListRecyclerViewAdapter")
  public static void injectWishListRecyclerViewAdapter(WishListProductFragment instance,
      WishListProductRecyclerViewAdapter wishListRecyclerViewAdapter) {
    // The adapter is stored without a null check, so a null from the provider replaces whatever
    // adapter the fragment held.
    instance.wishListRecyclerViewAdapter = wishListRecyclerViewAdapter;
  }
}
