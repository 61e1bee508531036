/*
 * Fills the dependency fields of an InboxEcsatListFragment from fourteen javax.inject Providers,
 * one per field. create or the constructor stores the providers. Each injectMembers call then
 * calls get() on every provider once and hands the value to a static setter: first the setters
 * owned by the DaggerFragment, BaseDaggerFragment and DaggerBaseFragment injectors, then the seven
 * setters declared here. Only the stored providers persist between calls, so one injector can fill
 * any number of fragments, each getting whatever its providers return at that moment.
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
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel;
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel;
import com.torrenor.gratus.page.inbox.recyclerview.adpater.InboxEcsatListRecyclerViewAdapter;
import com.torrenor.gratus.page.inbox.viewmodel.InboxEcsatListFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class is final and holds only final provider references, so an instance cannot change once
 * built. The type argument ties it to InboxEcsatListFragment, and injectMembers accepts nothing
 * broader.
 */
@QualifierMetadata
@DaggerGenerated
public final class InboxEcsatListFragment_MembersInjector implements MembersInjector<InboxEcsatListFragment> {
  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it is still a provider. Its
   * value goes to the DaggerFragment injector rather than to a setter in this class.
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

  private final Provider<InboxEcsatListFragmentViewModel> viewModelProvider;

  /**
   * These three supply the layout manager, adapter and item decoration the fragment keeps as
   * fields. injectMembers sets them last, after the view model.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<InboxEcsatListRecyclerViewAdapter> inboxEcsatListRecyclerViewAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Stores each provider as given, with no null check, so a null provider only fails later with a
   * NullPointerException at its get() call inside injectMembers. Nothing is fetched here.
   */
  public InboxEcsatListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InboxEcsatListFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxEcsatListRecyclerViewAdapter> inboxEcsatListRecyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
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
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.inboxEcsatListRecyclerViewAdapterProvider = inboxEcsatListRecyclerViewAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  /**
   * Static factory that returns a new injector over the same fourteen providers, in the
   * constructor's order. Every parameter has a distinct Provider type, so a swapped argument fails
   * to compile instead of filling the wrong field.
   */
  public static MembersInjector<InboxEcsatListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ApiHelper> apiHelperProvider, Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NavigationBarViewModel> navigationBarViewModelProvider,
      Provider<BottomMenuBarViewModel> bottomMenuBarViewModelProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<InboxEcsatListFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxEcsatListRecyclerViewAdapter> inboxEcsatListRecyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new InboxEcsatListFragment_MembersInjector(androidInjector, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, navigationBarViewModelProvider, bottomMenuBarViewModelProvider, fragmentFlowManagerProvider, viewModelProvider, linearLayoutManagerProvider, inboxEcsatListRecyclerViewAdapterProvider, dividerItemDecorationProvider);
  }

  /**
   * Calls get() exactly once per provider on each call, so whether the fragment receives a fresh
   * or a shared object depends on how that provider is bound, not on this method. The seven fields
   * handled by the base-class injectors are written before this class's own seven, following the
   * javax.inject ordering of supertype fields before subtype fields. A provider that throws stops
   * the method there and leaves the later fields unset.
   */
  @Override
  public void injectMembers(InboxEcsatListFragment instance) {
    // The setters for the first seven fields live in other injectors and are reused through their
    // public static methods rather than duplicated.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These two go through the DaggerBaseFragment injector, a different class from the
    // BaseDaggerFragment injector used just above despite the similar name.
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on the setters are this class's own. Each value is assigned as soon as it is
    // fetched, so nothing is held between fetches.
    injectNavigationBarViewModel(instance, navigationBarViewModelProvider.get());
    injectBottomMenuBarViewModel(instance, bottomMenuBarViewModelProvider.get());
    injectFragmentFlowManager(instance, fragmentFlowManagerProvider.get());
    // None of these setters reads another field, so their order only decides which fields remain
    // unset if a provider throws.
    injectViewModel(instance, viewModelProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectInboxEcsatListRecyclerViewAdapter(instance, inboxEcsatListRecyclerViewAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * Public and static, so any injector can set this field without an instance of this class, as
   * injectMembers does with the base-class setters. It writes the field directly, which needs the
   * fragment field to be visible within this package. The annotation string names the exact field
   * written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment.navigationBarViewModel")
  public static void injectNavigationBarViewModel(InboxEcsatListFragment instance,
      NavigationBarViewModel navigationBarViewModel) {
    instance.navigationBarViewModel = navigationBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment.bottomMenuBarViewModel")
  public static void injectBottomMenuBarViewModel(InboxEcsatListFragment instance,
      BottomMenuBarViewModel bottomMenuBarViewModel) {
    instance.bottomMenuBarViewModel = bottomMenuBarViewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(InboxEcsatListFragment instance,
      FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment.viewModel")
  public static void injectViewModel(InboxEcsatListFragment instance,
      InboxEcsatListFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(InboxEcsatListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment.inboxEcsatListRecyclerViewAdapter")
  public static void injectInboxEcsatListRecyclerViewAdapter(InboxEcsatListFragment instance,
      InboxEcsatListRecyclerViewAdapter inboxEcsatListRecyclerViewAdapter) {
    instance.inboxEcsatListRecyclerViewAdapter = inboxEcsatListRecyclerViewAdapter;
  }

  /**
   * Like the other setters, this is a plain assignment with no null check, so a null from the
   * provider leaves the field null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment.dividerItemDecoration")
  public static void injectDividerItemDecoration(InboxEcsatListFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
