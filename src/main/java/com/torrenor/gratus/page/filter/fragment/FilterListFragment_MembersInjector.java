/*
 * Fills the injectable fields of a FilterListFragment from twelve providers stored at
 * construction. injectMembers calls get() once on each provider, then passes each value to a
 * static setter. It first fills the fields inherited through the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors. Then come the fragment's own five fields:
 * the FragmentFlowManager, the NavigationBarViewModel, the list adapter, a list of FilterTypeModel
 * and a list of FilterTypeModel.FilterModel. The two lists are stored by reference as the
 * providers return them. Whether they are the same list objects that FilterSubListFragment
 * receives therefore depends only on the scope of their bindings.
 */
package com.torrenor.gratus.page.filter.fragment;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.model.FilterTypeModel;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.filter.recyclerview.adapter.FilterListRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterListFragment_MembersInjector implements MembersInjector<FilterListFragment> {
  // Holds the DispatchingAndroidInjector for the field declared by DaggerFragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The four providers from ApiHelper to TrackingHelper serve BaseDaggerFragment, and the next two
  // serve DaggerBaseFragment. This split matches the base-class setters called in injectMembers.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // FragmentFlowManager and NavigationBarViewModel are also injected into FilterActivity and
  // FilterSubListFragment, each from its own provider.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies the recycler view adapter the fragment keeps in filterListRecyclerViewAdapter.
  private final Provider<FilterListRecyclerViewAdapter> filterListRecyclerViewAdapterProvider;

  // Provides a whole ArrayList, not its elements. If the binding hands out one shared list,
  // entries added or removed through one holder are seen by all others.
  private final Provider<ArrayList<FilterTypeModel>> filterTypeListProvider;

  // Same arrangement for the list of FilterTypeModel.FilterModel entries. This fragment's injector
  // has this provider; the sub-list fragment's injector does not.
  private final Provider<ArrayList<FilterTypeModel.FilterModel>> filterTagListProvider;

  // Keeps the twelve providers unevaluated until injectMembers. The parameter order must match
  // create exactly.
  public FilterListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,

      Provider<ApiHelper> apiHelperProvider,

      Provider<GlobalStatusManager> globalStatusManagerProvider,

      Provider<LocaleManager> localeManagerProvider,

      Provider<TrackingHelper> trackingHelperProvider,

      Provider<AnalyticsManager> analyticsManagerProvider,

      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,

      Provider<FragmentFlowManager> fragmentFlowManagerProvider,

      Provider<NavigationBarViewModel> navigationBarViewModelProvider,

      Provider<FilterListRecyclerViewAdapter> filterListRecyclerViewAdapterProvider,

      Provider<ArrayList<FilterTypeModel>> filterTypeListProvider,

      Provider<ArrayList<FilterTypeModel.FilterModel>> filterTagListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.filterListRecyclerViewAdapterProvider = filterListRecyclerViewAdapterProvider;
    this.filterTypeListProvider = filterTypeListProvider;
    this.filterTagListProvider = filterTagListProvider;
  }

  // Forwards all twelve providers, in the same order, to the constructor.
  public static MembersInjector<FilterListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FilterListRecyclerViewAdapter> filterListRecyclerViewAdapterProvider,
      Provider<ArrayList<FilterTypeModel>> filterTypeListProvider,
      Provider<ArrayList<FilterTypeModel.FilterModel>> filterTagListProvider) {
    return new FilterListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, filterListRecyclerViewAdapterProvider, filterTypeListProvider, filterTagListProvider);
  }

  // Direct field write, so the adapter field must be visible from this package. The annotation
  // names the field being set.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterListFragment.filterListRecyclerViewAdapter")
  public static void injectFilterListRecyclerViewAdapter(
      FilterListFragment instance,
      FilterListRecyclerViewAdapter filterListRecyclerViewAdapter) {
    instance.filterListRecyclerViewAdapter = filterListRecyclerViewAdapter;
  }

  // Assigns the list reference itself, so no copy is made here. A null from the provider would be
  // stored as null.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterListFragment.filterTagList")
  public static void injectFilterTagList(
      FilterListFragment instance, ArrayList<FilterTypeModel.FilterModel> filterTagList) {
    instance.filterTagList = filterTagList;
  }

  // Same as the tag list: the fragment's filterTypeList becomes the exact object the provider
  // returned.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterListFragment.filterTypeList")
  public static void injectFilterTypeList(
      FilterListFragment instance, ArrayList<FilterTypeModel> filterTypeList) {
    instance.filterTypeList = filterTypeList;
  }

  // Stores the FragmentFlowManager the provider returned, by reference.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      FilterListFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores the view model by reference. Any sharing with FilterActivity comes from the provider,
  // not from this setter.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      FilterListFragment instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Inherited fields are filled before the fragment's own, base class first. An exception from any
  // get() leaves every field after it unset.
  @Override
  public void injectMembers(FilterListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the values go into fields declared on FilterListFragment itself.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFilterListRecyclerViewAdapter(instance, filterListRecyclerViewAdapterProvider.get());
    // The type list is assigned before the tag list. Both are plain assignments, so the order does
    // not change the result.
    injectFilterTypeList(instance, filterTypeListProvider.get());
    injectFilterTagList(instance, filterTagListProvider.get());
  }
}
