/*
 * Sets the injected fields of a ConsultationControlFragment from four providers it holds from
 * construction. The providers are read only inside injectMembers, so one injector can fill many
 * fragments and each call asks every provider again. The two fields the fragment inherits are set
 * through the parent dialog fragment's injector first. The fragment's own analyticsManager and
 * viewModelFactory are then assigned by this class's static helpers.
 */
package com.torrenor.gratus.ui.consultationcontrol;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.GratusConsultationDialogFragment_MembersInjector;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsultationControlFragment_MembersInjector implements MembersInjector<ConsultationControlFragment> {
  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConsultationControlViewModelFactory> viewModelFactoryProvider;

  public ConsultationControlFragment_MembersInjector(
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsultationControlViewModelFactory> viewModelFactoryProvider) {
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does nothing beyond calling the constructor, so injectors built either way behave the same.
   */
  public static MembersInjector<ConsultationControlFragment> create(
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsultationControlViewModelFactory> viewModelFactoryProvider) {
    return new ConsultationControlFragment_MembersInjector(epoxyVisibilityTrackerProvider, trackerProvider, analyticsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsultationControlFragment instance) {
    // Inherited members are written before the fragment's own, and each get() runs here at
    // injection time rather than when the injector is built.
    GratusConsultationDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusConsultationDialogFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so ConsultationControlFragment.analyticsManager must stay visible
   * within this package; the annotation names the exact field being set.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment.analyticsManager")
  public static void injectAnalyticsManager(ConsultationControlFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Callable without an injector instance, for example to place a stub view-model factory on a
   * fragment in a test.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsultationControlFragment instance,
      ConsultationControlViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
