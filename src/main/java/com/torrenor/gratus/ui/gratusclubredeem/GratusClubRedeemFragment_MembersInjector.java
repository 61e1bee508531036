/*
 * Fills a GratusClubRedeemFragment's injectable fields from Providers held by the injector.
 * Building it only stores the Providers. Each injectMembers call asks every Provider for a value
 * and writes it into the fragment: the inherited injector field first, then the fragment's own
 * view-model factory and tracker.
 */
package com.torrenor.gratus.ui.gratusclubredeem;

import com.torrenor.gratus.page.DaggerBottomSheetDialogFragment_MembersInjector;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GratusClubRedeemFragment_MembersInjector implements MembersInjector<GratusClubRedeemFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GratusClubRedeemViewModelFactory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public GratusClubRedeemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GratusClubRedeemViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<GratusClubRedeemFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GratusClubRedeemViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new GratusClubRedeemFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(GratusClubRedeemFragment instance) {
    // The inherited field is written through the DaggerBottomSheetDialogFragment helper before the
    // fragment's own two fields.
    DaggerBottomSheetDialogFragment_MembersInjector.injectInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A second injectMembers call on the same fragment asks each Provider again and overwrites all
    // three fields.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.GratusClubRedeemFragment.viewModelFactory")
  public static void injectViewModelFactory(GratusClubRedeemFragment instance,
      GratusClubRedeemViewModelFactory viewModelFactory) {
    // Nothing is checked here: a null fragment throws NullPointerException, and a null factory is
    // stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.gratusclubredeem.GratusClubRedeemFragment.tracker")
  public static void injectTracker(GratusClubRedeemFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
