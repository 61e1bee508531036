/*
 * Fills the dependency fields of an InboxFragment from thirteen javax.inject Providers. create or
 * the constructor stores the providers once. Each injectMembers call fetches one value from each
 * and assigns it: the seven base-class fields go through the DaggerFragment, BaseDaggerFragment
 * and DaggerBaseFragment injectors, and the remaining six go through static setters here. Apart
 * from the providers no state is kept, so one injector can serve many fragment instances.
 */
package com.torrenor.gratus.page.inbox.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.inbox.recyclerview.adpater.InboxFragmentRecyclerViewAdapter;
import com.torrenor.gratus.page.inbox.viewmodel.InboxFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Unlike the Ecsat list injector in this package, this one has no divider decoration provider. It
 * also names its view model field inboxFragmentViewModel rather than viewModel.
 */
@QualifierMetadata
@DaggerGenerated
public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  /**
   * Provider for the fragment's android injector. It is the only field without the Provider
   * suffix, and its value is handed to the DaggerFragment injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NavigationBarViewModel> navigationBarViewModelProvider;

  private final Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Source for the fragment field inboxFragmentViewModel; the matching setter below uses that
   * name, not viewModel.
   */
  private final Provider<InboxFragmentViewModel> inboxFragmentViewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<InboxFragmentRecyclerViewAdapter> inboxFragmentRecyclerViewAdapterProvider;

  /**
   * Only stores the thirteen providers. No get() happens here, so building the injector creates no
   * dependency, and a null provider goes unnoticed until injectMembers reaches it.
   */
  public InboxFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InboxFragmentViewModel> inboxFragmentViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxFragmentRecyclerViewAdapter> inboxFragmentRecyclerViewAdapterProvider) {
    this.androidInjector = androidInjector;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.navigationBarViewModelProvider = navigationBarViewModelProvider;
    this.bottomMenuBarViewModelProvider = bottomMenuBarViewModelProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.inboxFragmentViewModelProvider = inboxFragmentViewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.inboxFragmentRecyclerViewAdapterProvider = inboxFragmentRecyclerViewAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order. Their
   * distinct types make a misplaced argument a compile error.
   */
  public static MembersInjector<InboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InboxFragmentViewModel> inboxFragmentViewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxFragmentRecyclerViewAdapter> inboxFragmentRecyclerViewAdapterProvider) {
    return new InboxFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, inboxFragmentViewModelProvider, linearLayoutManagerProvider, inboxFragmentRecyclerViewAdapterProvider);
  }

  /**
   * Each call fetches a value from every provider and writes it straight into the fragment,
   * overwriting what the fields held, so calling it twice on one fragment replaces all thirteen
   * references. Base-class fields are set before this class's own, following the javax.inject rule
   * of supertype fields before subtype fields.
   */
  @Override
  public void injectMembers(InboxFragment instance) {
    // If this or any later get() throws, the method stops and the fields after it keep their
    // previous values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two use the DaggerBaseFragment injector, a separate class from the BaseDaggerFragment
    // injector used for the four fields above.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // The layout manager and adapter follow the view model. The setters read nothing, so the order
    // only matters for which fields are left unset after a failure.
    injectInboxFragmentViewModel(instance, inboxFragmentViewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectInboxFragmentRecyclerViewAdapter(instance, inboxFragmentRecyclerViewAdapterProvider.get());
  }

  /**
   * Static and public, so any injector can assign this field on an InboxFragment. The direct
   * assignment needs the field to be visible within the package, and the annotation string records
   * the field being written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InboxFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(InboxFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InboxFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxFragment.inboxFragmentViewModel")
  public static void injectInboxFragmentViewModel(InboxFragment instance,
      InboxFragmentViewModel inboxFragmentViewModel) {
    instance.inboxFragmentViewModel = inboxFragmentViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(InboxFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Last of this class's own setters; like the others, it performs no null check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxFragment.inboxFragmentRecyclerViewAdapter")
  public static void injectInboxFragmentRecyclerViewAdapter(InboxFragment instance,
      InboxFragmentRecyclerViewAdapter inboxFragmentRecyclerViewAdapter) {
    instance.inboxFragmentRecyclerViewAdapter = inboxFragmentRecyclerViewAdapter;
  }
}
