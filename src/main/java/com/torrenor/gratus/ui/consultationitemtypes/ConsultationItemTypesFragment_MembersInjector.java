/*
 * Fills the injected fields of a ConsultationItemTypesFragment from four providers held since
 * construction. injectMembers reads every provider anew each time it runs, so one injector can
 * serve many fragments. The fragment's two inherited fields go first, set through the parent
 * dialog fragment's injector. The fragment's own consultationRepository and viewModelFactory
 * fields follow, set by this class's static helpers. The fragment thus gets the repository
 * directly as well as the factory.
 */
package com.torrenor.gratus.ui.consultationitemtypes;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.core.GratusConsultationDialogFragment_MembersInjector;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsultationItemTypesFragment_MembersInjector implements MembersInjector<ConsultationItemTypesFragment> {
  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ConsultationItemTypesViewModelFactory> viewModelFactoryProvider;

  public ConsultationItemTypesFragment_MembersInjector(
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ConsultationItemTypesViewModelFactory> viewModelFactoryProvider) {
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the constructor; the four providers are stored as given and are not read until
   * injectMembers runs.
   */
  public static MembersInjector<ConsultationItemTypesFragment> create(
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ConsultationItemTypesViewModelFactory> viewModelFactoryProvider) {
    return new ConsultationItemTypesFragment_MembersInjector(epoxyVisibilityTrackerProvider, trackerProvider, consultationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsultationItemTypesFragment instance) {
    // Parent fields are set before the subclass's own, so anything reading the inherited tracker
    // sees it once the subclass fields are in place.
    GratusConsultationDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusConsultationDialogFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // A fresh get() per injection, so two fragments share a repository only if its provider
    // returns the same object.
    injectConsultationRepository(instance, consultationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so ConsultationItemTypesFragment.consultationRepository must be
   * reachable from this package; the annotation records the field this method writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesFragment.consultationRepository")
  public static void injectConsultationRepository(ConsultationItemTypesFragment instance,
      ConsultationRepository consultationRepository) {
    instance.consultationRepository = consultationRepository;
  }

  /**
   * Public and static, so a fragment can be given a view-model factory without building the whole
   * injector.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationitemtypes.ConsultationItemTypesFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsultationItemTypesFragment instance,
      ConsultationItemTypesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
