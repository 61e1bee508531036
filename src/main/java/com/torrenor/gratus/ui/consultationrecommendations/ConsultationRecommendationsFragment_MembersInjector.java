/*
 * Fills the dependency fields of a ConsultationRecommendationsFragment that has already been
 * created. The constructor or create stores seven providers, and injectMembers resolves each one
 * once and writes the result into the fragment. Two values go through
 * GratusConsultationDialogFragment_MembersInjector's setters, and the other five go through the
 * static setters below. The fragment receives a ConsultationRecommendationsViewModelFactory rather
 * than a view model, unlike the login fragment, which is given its view model directly.
 */
package com.torrenor.gratus.ui.consultationrecommendations;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.torrenor.gratus.coordinator.ConsultationCoordinator;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.GratusConsultationDialogFragment_MembersInjector;
import com.torrenor.gratus.core.PictureInPictureManager;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultationRecommendationsFragment_MembersInjector implements MembersInjector<ConsultationRecommendationsFragment> {
  // None of these providers is called until injectMembers, so constructing this injector creates
  // no dependencies.
  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ConsultationCoordinator> consultationCoordinatorProvider;

  private final Provider<ConsultationRecommendationsController> controllerProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<PictureInPictureManager> pictureInPictureManagerProvider;

  private final Provider<ConsultationRecommendationsViewModelFactory> viewModelFactoryProvider;

  // The seven provider types all differ. A swapped argument is therefore a compile error rather
  // than a wrongly filled field.
  public ConsultationRecommendationsFragment_MembersInjector(
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider,
      Provider<ConsultationRecommendationsController> controllerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<PictureInPictureManager> pictureInPictureManagerProvider,
      Provider<ConsultationRecommendationsViewModelFactory> viewModelFactoryProvider) {
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.consultationCoordinatorProvider = consultationCoordinatorProvider;
    this.controllerProvider = controllerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.pictureInPictureManagerProvider = pictureInPictureManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsultationRecommendationsFragment> create(
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider, Provider<Tracker> trackerProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider,
      Provider<ConsultationRecommendationsController> controllerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<PictureInPictureManager> pictureInPictureManagerProvider,
      Provider<ConsultationRecommendationsViewModelFactory> viewModelFactoryProvider) {
    return new ConsultationRecommendationsFragment_MembersInjector(epoxyVisibilityTrackerProvider, trackerProvider, consultationCoordinatorProvider, controllerProvider, deepLinkManagerProvider, pictureInPictureManagerProvider, viewModelFactoryProvider);
  }

  // Example: one call makes seven get() calls and seven assignments, two through the dialog
  // fragment injector and five here. Injecting a second fragment repeats all seven calls, and
  // whether the fragments share instances depends on each provider's binding.
  @Override
  public void injectMembers(ConsultationRecommendationsFragment instance) {
    // These two setters come from another injector and accept this fragment as their target. The
    // fields they write are therefore set by that injector's code rather than by this class.
    GratusConsultationDialogFragment_MembersInjector.injectEpoxyVisibilityTracker(instance, epoxyVisibilityTrackerProvider.get());
    GratusConsultationDialogFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectConsultationCoordinator(instance, consultationCoordinatorProvider.get());
    // If this provider is
    // ConsultationRecommendationsModule_ProvideConsultationRecommendationsControllerFactory, a
    // null controller fails there before it reaches this field.
    injectController(instance, controllerProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectPictureInPictureManager(instance, pictureInPictureManagerProvider.get());
    // This is the last field set. It holds the factory type, so this call does not construct a
    // ConsultationRecommendationsViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public static setters let a single field be assigned without an injector. Each one writes the
  // fragment field named in its annotation directly, so those fields must be non-private and
  // non-final. A null argument is stored as it is.
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment.consultationCoordinator")
  public static void injectConsultationCoordinator(
      ConsultationRecommendationsFragment instance, ConsultationCoordinator consultationCoordinator) {
    instance.consultationCoordinator = consultationCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment.controller")
  public static void injectController(ConsultationRecommendationsFragment instance,
      ConsultationRecommendationsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment.deepLinkManager")
  public static void injectDeepLinkManager(ConsultationRecommendationsFragment instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment.pictureInPictureManager")
  public static void injectPictureInPictureManager(ConsultationRecommendationsFragment instance,
      PictureInPictureManager pictureInPictureManager) {
    instance.pictureInPictureManager = pictureInPictureManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsultationRecommendationsFragment instance,
      ConsultationRecommendationsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
