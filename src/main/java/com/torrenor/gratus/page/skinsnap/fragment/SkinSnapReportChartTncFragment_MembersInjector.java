/*
 * Fills the fields of a SkinSnapReportChartTncFragment from four providers. The constructor, or
 * the static create factory, stores the providers. Each injectMembers call then asks every
 * provider for a value and writes it into the fragment: first the injector field, handled by
 * DaggerBottomSheetDialogFragment_MembersInjector, then the view model factory, the analytics
 * manager and the tracker. Each static inject method writes one field and can also be called on
 * its own.
 */
package com.torrenor.gratus.page.skinsnap.fragment;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.page.DaggerBottomSheetDialogFragment_MembersInjector;
import com.torrenor.gratus.page.skinsnap.viewmodel.SkinSnapReportChartTncViewModelFactory;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SkinSnapReportChartTncFragment_MembersInjector implements MembersInjector<SkinSnapReportChartTncFragment> {
  /**
   * Supplies the dispatching injector, which injectMembers hands to
   * DaggerBottomSheetDialogFragment_MembersInjector rather than assigning it in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SkinSnapReportChartTncViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public SkinSnapReportChartTncFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SkinSnapReportChartTncViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Builds the same object as the constructor. The four arguments are passed on in the same order,
   * and each has a distinct Provider type, so a swapped argument fails to compile.
   */
  public static MembersInjector<SkinSnapReportChartTncFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SkinSnapReportChartTncViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Tracker> trackerProvider) {
    return new SkinSnapReportChartTncFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, trackerProvider);
  }

  /**
   * Assigns the field directly with no null check, so a null is stored as is. Because the
   * assignment is direct, the fragment's analyticsManager field must stay visible within this
   * package. The annotation records, by its full name, which field this method writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportChartTncFragment.analyticsManager")
  public static void injectAnalyticsManager(SkinSnapReportChartTncFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportChartTncFragment.tracker")
  public static void injectTracker(SkinSnapReportChartTncFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportChartTncFragment.viewModelFactory")
  public static void injectViewModelFactory(SkinSnapReportChartTncFragment instance,
      SkinSnapReportChartTncViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SkinSnapReportChartTncFragment instance) {
    // The injector field is set first. If any get() call throws, the fields assigned before it
    // stay set and the later ones are left untouched. For example, a throwing
    // viewModelFactoryProvider.get() leaves only the injector assigned.
    DaggerBottomSheetDialogFragment_MembersInjector.injectInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
