/*
 * Injects an AffiliateTutorialFaqFragment with the shared members used by the other fragments,
 * plus its own view model and the three list helpers: a linear layout manager, an expandable
 * adapter and a divider decoration. Construction only stores eleven providers. Each injectMembers
 * call draws one value from every provider and assigns it. The shared members go through static
 * methods of other injector classes, and the four fragment-specific ones go through this class's
 * own setters. Because the setters are independent, the fragment receives ready objects but gets
 * no wiring between them; attaching the manager, adapter and decoration to a list is left to
 * whatever code uses these fields.
 */
package com.torrenor.gratus.page.affiliate.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.BaseDaggerFragment_MembersInjector;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.DaggerBaseFragment_MembersInjector;
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateTutorialFaqFragmentViewModel;
import com.torrenor.gratus.page.common.view.recyclerview.adapter.ExpandableRecyclerViewAdapter;
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * This injector is tied to AffiliateTutorialFaqFragment through its MembersInjector type argument,
 * so injectMembers accepts only that fragment type and its subclasses.
 */
@QualifierMetadata
@DaggerGenerated
public final class AffiliateTutorialFaqFragment_MembersInjector implements MembersInjector<AffiliateTutorialFaqFragment> {
  /**
   * The first seven providers match those of the sibling injectors in this package, and they are
   * applied in the same order.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Supplies the FAQ view model; it is asked for a value on every injectMembers call, so injecting
   * a second fragment may or may not share the instance, depending on the provider.
   */
  private final Provider<AffiliateTutorialFaqFragmentViewModel> viewModelProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ExpandableRecyclerViewAdapter> expandableRecyclerViewAdapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Stores all eleven providers with no checks. Work and failures are deferred to injectMembers,
   * and no dependency is built while this object is created.
   */
  public AffiliateTutorialFaqFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AffiliateTutorialFaqFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ExpandableRecyclerViewAdapter> expandableRecyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.expandableRecyclerViewAdapterProvider = expandableRecyclerViewAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor. Each Provider has
   * a distinct type argument, so passing two of them in the wrong order fails to compile rather
   * than mixing values.
   */
  public static MembersInjector<AffiliateTutorialFaqFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AffiliateTutorialFaqFragmentViewModel> viewModelProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ExpandableRecyclerViewAdapter> expandableRecyclerViewAdapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new AffiliateTutorialFaqFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, viewModelProvider, linearLayoutManagerProvider, expandableRecyclerViewAdapterProvider, dividerItemDecorationProvider);
  }

  /**
   * Runs the eleven assignments in a fixed sequence, starting with the Android injector and the
   * base members and ending with the list helpers. An exception from any get() stops the sequence,
   * leaving the later fields with whatever values they held before.
   */
  @Override
  public void injectMembers(AffiliateTutorialFaqFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    BaseDaggerFragment_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseDaggerFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    DaggerBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    DaggerBaseFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // From here on, the values are stored in fields declared on the FAQ fragment itself.
    injectViewModel(instance, viewModelProvider.get());
    // The layout manager, adapter and decoration are obtained independently, so the order of these
    // three calls does not link them to one another.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectExpandableRecyclerViewAdapter(instance, expandableRecyclerViewAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * Writes the view model straight into the fragment field named in the annotation; a null value
   * is assigned as it is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment.viewModel")
  public static void injectViewModel(AffiliateTutorialFaqFragment instance,
      AffiliateTutorialFaqFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Direct field write; the value is assigned as the provider returned it, with nothing added to
   * it here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment.linearLayoutManager")
  public static void injectLinearLayoutManager(AffiliateTutorialFaqFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Stores the adapter in the fragment's field. This is the only place in this class that sets it,
   * and calling the setter again simply replaces the earlier value.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment.expandableRecyclerViewAdapter")
  public static void injectExpandableRecyclerViewAdapter(AffiliateTutorialFaqFragment instance,
      ExpandableRecyclerViewAdapter expandableRecyclerViewAdapter) {
    instance.expandableRecyclerViewAdapter = expandableRecyclerViewAdapter;
  }

  /**
   * Last of the four fragment-specific setters. Like the others it is public and static, so it can
   * be used on its own to set just the divider decoration.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialFaqFragment.dividerItemDecoration")
  public static void injectDividerItemDecoration(AffiliateTutorialFaqFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
