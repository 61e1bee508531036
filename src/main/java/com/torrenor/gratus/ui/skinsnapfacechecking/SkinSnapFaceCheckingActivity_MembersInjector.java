/*
 * Fills the dependency fields of a SkinSnapFaceCheckingActivity that already exists, so the
 * activity gets its dependencies without a constructor. Eleven providers are captured once at
 * construction. Each injectMembers call pulls a value from every provider and writes it into the
 * activity. The first seven values go through the injectors of the activity's superclasses. The
 * last four are written straight into the activity's own fields by the static inject methods,
 * which other code can also call one at a time.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.TensorflowModelManager;
import com.torrenor.gratus.page.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities.
 */
@QualifierMetadata
@DaggerGenerated
public final class SkinSnapFaceCheckingActivity_MembersInjector implements MembersInjector<SkinSnapFaceCheckingActivity> {
  /**
   * Providers are stored as given and not checked for null; a null one fails with a
   * NullPointerException only when injectMembers calls get on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<TensorflowModelManager> tensorflowModelManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Public so a component can build it directly; create does the same thing.
   */
  public SkinSnapFaceCheckingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<TensorflowModelManager> tensorflowModelManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.tensorflowModelManagerProvider = tensorflowModelManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface; it adds
   * nothing beyond the constructor call.
   */
  public static MembersInjector<SkinSnapFaceCheckingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<TensorflowModelManager> tensorflowModelManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new SkinSnapFaceCheckingActivity_MembersInjector(androidInjectorProvider, localeManagerProvider, analyticsManagerProvider, deviceHelperProvider, trackingHelperProvider, sharedPreferencesManagerProvider, globalStatusManagerProvider, disposablesProvider, tensorflowModelManagerProvider, viewModelFactoryProvider, gsonProvider);
  }

  /**
   * Superclass fields are set before the activity's own: first the DaggerAppCompatActivity
   * injector, then the six BaseActivity members, then disposables, model manager, view-model
   * factory and Gson. Every get call happens here, at injection time, so the activity keeps
   * whatever instance each provider hands out at that moment.
   */
  @Override
  public void injectMembers(SkinSnapFaceCheckingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceHelper(instance, deviceHelperProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    // The activity's own fields follow; the static helpers below assign them directly, so those
    // fields cannot be private to the activity.
    injectDisposables(instance, disposablesProvider.get());
    injectTensorflowModelManager(instance, tensorflowModelManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes; renaming the field in the activity
   * means this string and the assignment must change together.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingActivity.disposables")
  public static void injectDisposables(SkinSnapFaceCheckingActivity instance,
      CompositeDisposable disposables) {
    // A null instance throws NullPointerException here; a null value is stored as is, since
    // nothing checks it.
    instance.disposables = disposables;
  }

  /**
   * Each of these helpers sets one field and nothing else, so calling one alone leaves the other
   * injected fields untouched.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingActivity.tensorflowModelManager")
  public static void injectTensorflowModelManager(SkinSnapFaceCheckingActivity instance,
      TensorflowModelManager tensorflowModelManager) {
    instance.tensorflowModelManager = tensorflowModelManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingActivity.viewModelFactory")
  public static void injectViewModelFactory(SkinSnapFaceCheckingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingActivity.gson")
  public static void injectGson(SkinSnapFaceCheckingActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
