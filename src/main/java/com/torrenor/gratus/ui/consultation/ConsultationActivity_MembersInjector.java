/*
 * Fills the injected fields of a ConsultationActivity from fifteen providers, one per field. A
 * caller builds the injector once, through create or the constructor, and then calls injectMembers
 * on each activity instance; the providers are only stored, and each injection asks them again for
 * values. The work is split between two superclass injectors, for the dagger-android activity base
 * and for BaseActivity, and eight static setters here that write directly into
 * ConsultationActivity's own fields.
 */
package com.torrenor.gratus.ui.consultation;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.coordinator.ConsultationCoordinator;
import com.torrenor.gratus.coordinator.ShareCoordinator;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.PictureInPictureManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;
import com.torrenor.gratus.tools.ZoomManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsultationActivity_MembersInjector implements MembersInjector<ConsultationActivity> {
  /**
   * Nothing is resolved when the injector is built; get is called on these providers only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ZoomManager> zoomManagerProvider;

  private final Provider<ConsultationCoordinator> consultationCoordinatorProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  private final Provider<PictureInPictureManager> pictureInPictureManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConsultationViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers as given, with no null checks; the parameter order matches create and the
   * field order.
   */
  public ConsultationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ZoomManager> zoomManagerProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<PictureInPictureManager> pictureInPictureManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ConsultationViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.zoomManagerProvider = zoomManagerProvider;
    this.consultationCoordinatorProvider = consultationCoordinatorProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
    this.pictureInPictureManagerProvider = pictureInPictureManagerProvider;
    this.gsonProvider = gsonProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that forwards every argument, in the same order, to the constructor and adds no
   * logic of its own.
   */
  public static MembersInjector<ConsultationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ZoomManager> zoomManagerProvider,
      Provider<ConsultationCoordinator> consultationCoordinatorProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider,
      Provider<PictureInPictureManager> pictureInPictureManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ConsultationViewModelFactory> viewModelFactoryProvider) {
    return new ConsultationActivity_MembersInjector(dispatchingAndroidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, userManagerProvider, consultationRepositoryProvider, zoomManagerProvider, consultationCoordinatorProvider, shareCoordinatorProvider, pictureInPictureManagerProvider, gsonProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns fields from the top of the class hierarchy down: first the android injector from
   * DaggerAppCompatActivity, then the six BaseActivity fields, then the eight fields declared on
   * ConsultationActivity itself.
   */
  @Override
  public void injectMembers(ConsultationActivity instance) {
    // DaggerAppCompatActivity returns this injector from androidInjector(), which dagger-android
    // uses to inject fragments hosted by the activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Fields declared on BaseActivity are assigned through that class's own static helpers rather
    // than directly, so their visibility is governed by BaseActivity's package, not this one.
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // If any provider's get throws, the fields assigned above stay set and those below stay
    // unassigned, leaving a partly injected activity.
    injectUserManager(instance, userManagerProvider.get());
    injectConsultationRepository(instance, consultationRepositoryProvider.get());
    injectZoomManager(instance, zoomManagerProvider.get());
    injectConsultationCoordinator(instance, consultationCoordinatorProvider.get());
    injectShareCoordinator(instance, shareCoordinatorProvider.get());
    injectPictureInPictureManager(instance, pictureInPictureManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes straight into a ConsultationActivity field, so that field must stay
   * non-private, non-final and visible in this package; there is no null check and any earlier
   * value is overwritten. They are public so another injector can reuse them, as this class reuses
   * BaseActivity's.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultation.ConsultationActivity.consultationCoordinator")
  public static void injectConsultationCoordinator(ConsultationActivity instance,
      ConsultationCoordinator consultationCoordinator) {
    instance.consultationCoordinator = consultationCoordinator;
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.consultation.ConsultationActivity.consultationRepository")
  public static void injectConsultationRepository(ConsultationActivity instance,
      ConsultationRepository consultationRepository) {
    instance.consultationRepository = consultationRepository;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultation.ConsultationActivity.gson")
  public static void injectGson(ConsultationActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultation.ConsultationActivity.pictureInPictureManager")
  public static void injectPictureInPictureManager(ConsultationActivity instance,
      PictureInPictureManager pictureInPictureManager) {
    instance.pictureInPictureManager = pictureInPictureManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultation.ConsultationActivity.shareCoordinator")
  public static void injectShareCoordinator(ConsultationActivity instance,
      ShareCoordinator shareCoordinator) {
    instance.shareCoordinator = shareCoordinator;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultation.ConsultationActivity.userManager")
  public static void injectUserManager(ConsultationActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultation.ConsultationActivity.viewModelFactory")
  public static void injectViewModelFactory(ConsultationActivity instance,
      ConsultationViewModelFactory viewModelFactory) {
    // The activity receives a view-model factory, not a view model;
    // ConsultationViewModelFactory_Factory builds that factory from a ConsultationRepository.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.consultation.ConsultationActivity.zoomManager")
  public static void injectZoomManager(ConsultationActivity instance, ZoomManager zoomManager) {
    instance.zoomManager = zoomManager;
  }
}
