/*
 * Fills the injectable fields of a GratusClubMissionPresentFragment from four providers. The
 * constructor, or create, stores the providers, and nothing else is kept between calls. Each
 * injectMembers call asks every provider for a value with get() and writes it into the fragment.
 * The Android injector goes in first, through DaggerBottomSheetDialogFragment_MembersInjector. The
 * three fields declared on the fragment itself follow, through this class's public static inject
 * methods, which other code can also call directly.
 */
package com.torrenor.gratus.ui.gratusclubmission;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.page.DaggerBottomSheetDialogFragment_MembersInjector;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GratusClubMissionPresentFragment_MembersInjector implements MembersInjector<GratusClubMissionPresentFragment> {
  /**
   * The providers are only stored here. Their get() runs at each injection, so whether two
   * fragments share an object depends on the binding behind each provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GratusClubMissionPresentViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public GratusClubMissionPresentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GratusClubMissionPresentViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface that callers hold.
   */
  public static MembersInjector<GratusClubMissionPresentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GratusClubMissionPresentViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Tracker> trackerProvider) {
    return new GratusClubMissionPresentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(GratusClubMissionPresentFragment instance) {
    // The inherited injector field is written before the fragment's own fields. If a get() throws,
    // the lines after it never run, and the fragment is left partly injected.
    DaggerBottomSheetDialogFragment_MembersInjector.injectInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The field is written directly, so it must not be private. The annotation records which field
   * this method targets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentFragment.viewModelFactory")
  public static void injectViewModelFactory(GratusClubMissionPresentFragment instance,
      GratusClubMissionPresentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same pattern: a direct field write with no null check, so a null from the provider is stored
   * as null.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentFragment.analyticsManager")
  public static void injectAnalyticsManager(GratusClubMissionPresentFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * This is the last field injectMembers sets.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubmission.GratusClubMissionPresentFragment.tracker")
  public static void injectTracker(GratusClubMissionPresentFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
