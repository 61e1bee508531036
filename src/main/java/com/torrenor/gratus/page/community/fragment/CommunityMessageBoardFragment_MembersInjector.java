/*
 * Fills the injectable fields of CommunityMessageBoardFragment from eighteen providers. It first
 * sets the same seven base-class fields as the Fb fragment's injector, through the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors. It then sets eleven fields of its own, four
 * more than that injector: userManager, rxBus, accessLogManager and gson. The constructor and
 * create only keep the providers. injectMembers reads each provider once per call, and the static
 * setters write straight to package-visible fields.
 */
package com.torrenor.gratus.page.community.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.community.recyclerview.adpater.CommunityMessageBoardFragmentRecyclerViewAdapter;
import com.torrenor.gratus.page.community.viewmodel.CommunityMessageBoardFragmentViewModel;
import com.torrenor.gratus.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifiers are listed, so every dependency, Gson included, is resolved by type alone. A
 * second unqualified Gson binding in the same component would therefore clash.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMessageBoardFragment_MembersInjector implements MembersInjector<CommunityMessageBoardFragment> {
  // Holds the DispatchingAndroidInjector kept in dagger.android's DaggerFragment base, which hands
  // it out when objects attached to the fragment are injected.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Together with the next five, supplies fields set through the BaseDaggerFragment and
  // DaggerBaseFragment injectors rather than this class's own setters.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // First provider for a field declared on CommunityMessageBoardFragment. It and every provider
  // after it pair with one static inject method below.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  // Feeds userManager, the first of the fields that the Fb fragment's injector does not supply.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<CommunityMessageBoardFragmentViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  // Supplies the RxBus stored on the fragment. Whether fragments see the same bus depends on the
  // binding behind this provider.
  private final Provider<RxBus> rxBusProvider;

  private final Provider<CommunityMessageBoardFragmentRecyclerViewAdapter> recyclerViewAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Gson> gsonProvider;

  // Stores all eighteen providers without resolving any, so a failing binding surfaces only when
  // injectMembers runs.
  public CommunityMessageBoardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CommunityMessageBoardFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<CommunityMessageBoardFragmentRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  // Static factory returning the MembersInjector interface type; it is equivalent to calling the
  // public constructor.
  public static MembersInjector<CommunityMessageBoardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<ImageController> imageControllerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CommunityMessageBoardFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<CommunityMessageBoardFragmentRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<AccessLogManager> accessLogManagerProvider, Provider<Gson> gsonProvider) {
    return new CommunityMessageBoardFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, imageControllerProvider, userManagerProvider, navigationBarViewModelProvider, viewModelProvider, linearLayoutManagerProvider, rxBusProvider, recyclerViewAdapterProvider, dividerItemDecorationProvider, accessLogManagerProvider, gsonProvider);
  }

  // Reads each provider exactly once per call, base-class fields first and the fragment's own
  // eleven after. A second call replaces every field with fresh provider results. If a provider
  // throws partway, the later fields keep their previous values.
  @Override
  public void injectMembers(CommunityMessageBoardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The analytics and shared-preferences fields go through DaggerBaseFragment's injector, which
    // sits in a different package from the BaseDaggerFragment one used above.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here the setters are plain assignments, so reordering them among themselves would not
    // change the outcome.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRecyclerViewAdapter(instance, recyclerViewAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectAccessLogManager(instance, accessLogManagerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Assigns directly, with no null check. The annotation names the field written, so renaming that
  // field in the fragment or making it private breaks this method.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CommunityMessageBoardFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.imageController")
  public static void injectImageController(CommunityMessageBoardFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  // Present here but not in the Fb fragment's injector, so of the two, only this fragment receives
  // a UserManager.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.userManager")
  public static void injectUserManager(CommunityMessageBoardFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CommunityMessageBoardFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Takes the same view-model type as the Fb fragment's viewModel field. Whether both fragments
  // get one instance depends on the binding's scope.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.viewModel")
  public static void injectViewModel(CommunityMessageBoardFragment instance,
      CommunityMessageBoardFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // A LayoutManager serves only one RecyclerView at a time, so the provided instance must not
  // already be attached to another list.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(CommunityMessageBoardFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  // Only stores the bus; no subscription or posting happens here.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.rxBus")
  public static void injectRxBus(CommunityMessageBoardFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  // Public and static, so a caller holding the fragment can replace just the adapter without
  // running a full injection.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.recyclerViewAdapter")
  public static void injectRecyclerViewAdapter(CommunityMessageBoardFragment instance,
      CommunityMessageBoardFragmentRecyclerViewAdapter recyclerViewAdapter) {
    instance.recyclerViewAdapter = recyclerViewAdapter;
  }

  // The decoration is only stored; this method does not attach it to any RecyclerView.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.dividerItemDecoration")
  public static void injectDividerItemDecoration(CommunityMessageBoardFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  // AccessLogManager is another field the Fb fragment's injector does not supply.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.accessLogManager")
  public static void injectAccessLogManager(CommunityMessageBoardFragment instance,
      AccessLogManager accessLogManager) {
    instance.accessLogManager = accessLogManager;
  }

  // Last setter called by injectMembers; the Gson instance is stored as given.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFragment.gson")
  public static void injectGson(CommunityMessageBoardFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
