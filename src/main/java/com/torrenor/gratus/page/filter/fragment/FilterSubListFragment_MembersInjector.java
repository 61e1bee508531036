/*
 * Fills the injectable fields of a FilterSubListFragment from eleven providers kept since
 * construction. injectMembers calls get() on each provider once and passes the value to a static
 * setter. The fields inherited through the DaggerFragment, BaseDaggerFragment and
 * DaggerBaseFragment injectors are set first. The fragment's own four fields follow: the
 * FragmentFlowManager, the NavigationBarViewModel, the sub-list adapter and a list of
 * FilterTypeModel. The setup matches FilterListFragment's injector, minus the list of
 * FilterTypeModel.FilterModel. The type list is stored by reference, so whether it is the same
 * object as FilterListFragment's depends only on how its binding is scoped.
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
import com.torrenor.gratus.page.filter.recyclerview.adapter.FilterSubListRecyclerViewAdapter;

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
public final class FilterSubListFragment_MembersInjector implements MembersInjector<FilterSubListFragment> {
  // Holds the DispatchingAndroidInjector set on the field declared by DaggerFragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // ApiHelper through TrackingHelper go to BaseDaggerFragment's fields, and the next two to
  // DaggerBaseFragment's. Changes to those base classes must be mirrored in this list.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // The FragmentFlowManager and NavigationBarViewModel have the same types as the ones
  // FilterListFragment and FilterActivity receive. Whether they are the same instances is decided
  // by the bindings.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Supplies the adapter stored in filterSubListRecyclerViewAdapter. Its type differs from the one
  // used by FilterListFragment.
  private final Provider<FilterSubListRecyclerViewAdapter> filterSubListRecyclerViewAdapterProvider;

  // Provides the whole ArrayList. Whatever the fragment does to it is seen by every other holder
  // of the same list object.
  private final Provider<ArrayList<FilterTypeModel>> filterTypeListProvider;

  // Stores the eleven providers without calling any of them. The order must stay aligned with
  // create.
  public FilterSubListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,

      Provider<ApiHelper> apiHelperProvider,

      Provider<GlobalStatusManager> globalStatusManagerProvider,

      Provider<LocaleManager> localeManagerProvider,

      Provider<TrackingHelper> trackingHelperProvider,

      Provider<AnalyticsManager> analyticsManagerProvider,

      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,

      Provider<FragmentFlowManager> fragmentFlowManagerProvider,

      Provider<NavigationBarViewModel> navigationBarViewModelProvider,

      Provider<FilterSubListRecyclerViewAdapter> filterSubListRecyclerViewAdapterProvider,

      Provider<ArrayList<FilterTypeModel>> filterTypeListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.filterSubListRecyclerViewAdapterProvider = filterSubListRecyclerViewAdapterProvider;
    this.filterTypeListProvider = filterTypeListProvider;
  }

  // Forwards its eleven providers unchanged to the constructor.
  public static MembersInjector<FilterSubListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<FilterSubListRecyclerViewAdapter> filterSubListRecyclerViewAdapterProvider,
      Provider<ArrayList<FilterTypeModel>> filterTypeListProvider) {
    return new FilterSubListFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, navigationBarViewModelProvider, filterSubListRecyclerViewAdapterProvider, filterTypeListProvider);
  }

  // Direct field write, so the adapter field cannot be private. The annotation string names the
  // field.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterSubListFragment.filterSubListRecyclerViewAdapter")
  public static void injectFilterSubListRecyclerViewAdapter(
      FilterSubListFragment instance,
      FilterSubListRecyclerViewAdapter filterSubListRecyclerViewAdapter) {
    instance.filterSubListRecyclerViewAdapter = filterSubListRecyclerViewAdapter;
  }

  // Stores the list reference as given; no copy and no null check.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterSubListFragment.filterTypeList")
  public static void injectFilterTypeList(
      FilterSubListFragment instance, ArrayList<FilterTypeModel> filterTypeList) {
    instance.filterTypeList = filterTypeList;
  }

  // Stores the FragmentFlowManager the provider returned, by reference.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterSubListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      FilterSubListFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  // Stores the view model by reference. Sharing with other screens depends on the provider, not on
  // this setter.
  @InjectedFieldSignature("com.torrenor.gratus.page.filter.fragment.FilterSubListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(
      FilterSubListFragment instance, NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Base-class fields are filled first, then the fragment's own. If a get() throws, every
  // assignment after it is skipped.
  @Override
  public void injectMembers(FilterSubListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the values go into fields declared on FilterSubListFragment itself.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectFilterSubListRecyclerViewAdapter(instance, filterSubListRecyclerViewAdapterProvider.get());
    // This is the last assignment, so the type list is set only once every other field holds its
    // value.
    injectFilterTypeList(instance, filterTypeListProvider.get());
  }
}
