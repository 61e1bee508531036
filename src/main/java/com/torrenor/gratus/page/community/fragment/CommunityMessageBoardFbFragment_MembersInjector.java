/*
 * Fills the injectable fields of CommunityMessageBoardFbFragment from fourteen providers. The
 * constructor and create only store the providers. injectMembers then reads each provider once and
 * assigns the value. It starts with the seven fields set through the DaggerFragment,
 * BaseDaggerFragment and DaggerBaseFragment injectors, then sets the fragment's own seven through
 * the static inject methods here. Those methods write the fields directly, so the fields must stay
 * visible within this package.
 */
package com.torrenor.gratus.page.community.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.community.recyclerview.adpater.CommunityMessageBoardFragmentRecyclerViewAdapter;
import com.torrenor.gratus.page.community.viewmodel.CommunityMessageBoardFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists nothing, so each of the fourteen dependencies is matched by its type
 * alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMessageBoardFbFragment_MembersInjector implements MembersInjector<CommunityMessageBoardFbFragment> {
  // Supplies the DispatchingAndroidInjector kept by dagger.android's DaggerFragment base. That
  // class hands it out when objects attached to this fragment ask to be injected.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This provider and the next five supply fields reached through
  // BaseDaggerFragment_MembersInjector and DaggerBaseFragment_MembersInjector, not through methods
  // of this class.
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // From this provider on, each value goes to a field of CommunityMessageBoardFbFragment itself
  // through one of the static methods below.
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  // Typed as CommunityMessageBoardFragmentViewModel, the same view-model class that the
  // CommunityMessageBoardFragment injector supplies.
  private final Provider<CommunityMessageBoardFragmentViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<CommunityMessageBoardFragmentRecyclerViewAdapter> recyclerViewAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  // Only stores the providers; none is called until injectMembers runs, so a failing binding
  // surfaces only at injection time.
  public CommunityMessageBoardFbFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CommunityMessageBoardFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<CommunityMessageBoardFragmentRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  // Returns the injector through its interface type, so callers depend only on MembersInjector and
  // not on this class.
  public static MembersInjector<CommunityMessageBoardFbFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<ImageController> imageControllerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<CommunityMessageBoardFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<CommunityMessageBoardFragmentRecyclerViewAdapter> recyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new CommunityMessageBoardFbFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, fragmentFlowManagerProvider, imageControllerProvider, navigationBarViewModelProvider, viewModelProvider, linearLayoutManagerProvider, recyclerViewAdapterProvider, dividerItemDecorationProvider);
  }

  // Reads each provider once per call and assigns the fields in class-hierarchy order, base fields
  // first. Calling it twice overwrites every field with whatever the providers return then. If a
  // provider throws, the fields after it keep their earlier values.
  @Override
  public void injectMembers(CommunityMessageBoardFbFragment instance) {
    // dagger.android's own field goes first, then the project's base-class fields, then this
    // fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The remaining seven setters are plain field assignments, so their order among themselves
    // does not change the result.
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectRecyclerViewAdapter(instance, recyclerViewAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  // Assigns the field directly, with no null check. The annotation names the exact field written,
  // so that field must keep this name and must not become private.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(CommunityMessageBoardFbFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment.imageController")
  public static void injectImageController(CommunityMessageBoardFbFragment instance,
      ImageController imageController) {
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(CommunityMessageBoardFbFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  // Stores the view model exactly as the provider returns it. Whether that instance is shared with
  // other fragments is decided by the provider's binding.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment.viewModel")
  public static void injectViewModel(CommunityMessageBoardFbFragment instance,
      CommunityMessageBoardFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // A LayoutManager can be attached to only one RecyclerView at a time, so the instance the
  // provider returns here must not already be in use by another list.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(CommunityMessageBoardFbFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  // Public and static, so code holding a fragment can set just this field without running a full
  // injection.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment.recyclerViewAdapter")
  public static void injectRecyclerViewAdapter(CommunityMessageBoardFbFragment instance,
      CommunityMessageBoardFragmentRecyclerViewAdapter recyclerViewAdapter) {
    instance.recyclerViewAdapter = recyclerViewAdapter;
  }

  // Last step of injectMembers. The decoration is only stored; it is not attached to any
  // RecyclerView here.
  @InjectedFieldSignature("com.torrenor.gratus.page.community.fragment.CommunityMessageBoardFbFragment.dividerItemDecoration")
  public static void injectDividerItemDecoration(CommunityMessageBoardFbFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
