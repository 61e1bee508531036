/*
 * Builds SkinSnapFaceCheckingViewModel instances from ten dependencies held as javax.inject
 * Providers. The constructor or create() only stores the providers. get() takes one value from
 * each provider and passes them to newInstance, which calls the view-model constructor with new.
 * As a result, every get() returns a fresh view model, while whether the dependencies are shared
 * between view models depends on what each Provider returns.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.SkinSnapRepository;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;
import com.torrenor.gratus.core.FileCacheManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.TensorflowModelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkinSnapFaceCheckingViewModel_Factory implements Factory<SkinSnapFaceCheckingViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs. The ten
   * fields match the ten view-model constructor parameters one to one.
   */
  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<TensorflowModelManager> tensorflowModelManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SkinSnapRepository> skinSnapRepositoryProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers and never calls get() here, so building the factory cannot trigger
   * creation of any dependency.
   */
  public SkinSnapFaceCheckingViewModel_Factory(Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<TensorflowModelManager> tensorflowModelManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SkinSnapRepository> skinSnapRepositoryProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<Gson> gsonProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Application> applicationProvider) {
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.tensorflowModelManagerProvider = tensorflowModelManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.skinSnapRepositoryProvider = skinSnapRepositoryProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.gsonProvider = gsonProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SkinSnapFaceCheckingViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this fixed order. If
    // one throws, the later ones are not called and no view model is built. For example, two get()
    // calls invoke each provider twice and yield two distinct view models.
    return newInstance(fileCacheManagerProvider.get(), tensorflowModelManagerProvider.get(), regionManagerProvider.get(), sharedPreferencesManagerProvider.get(), skinSnapRepositoryProvider.get(), apiHelperProvider.get(), deviceHelperProvider.get(), gsonProvider.get(), trackingHelperProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with no added checks. A null provider only
   * surfaces later, as a NullPointerException when get() calls it.
   */
  public static SkinSnapFaceCheckingViewModel_Factory create(
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<TensorflowModelManager> tensorflowModelManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SkinSnapRepository> skinSnapRepositoryProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<DeviceHelper> deviceHelperProvider, Provider<Gson> gsonProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Application> applicationProvider) {
    return new SkinSnapFaceCheckingViewModel_Factory(fileCacheManagerProvider, tensorflowModelManagerProvider, regionManagerProvider, sharedPreferencesManagerProvider, skinSnapRepositoryProvider, apiHelperProvider, deviceHelperProvider, gsonProvider, trackingHelperProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the view model without providers.
   * All ten parameter types are distinct, so passing arguments in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  public static SkinSnapFaceCheckingViewModel newInstance(FileCacheManager fileCacheManager,
      TensorflowModelManager tensorflowModelManager, RegionManager regionManager,
      SharedPreferencesManager sharedPreferencesManager, SkinSnapRepository skinSnapRepository,
      ApiHelper apiHelper, DeviceHelper deviceHelper, Gson gson, TrackingHelper trackingHelper,
      Application application) {
    return new SkinSnapFaceCheckingViewModel(fileCacheManager, tensorflowModelManager, regionManager, sharedPreferencesManager, skinSnapRepository, apiHelper, deviceHelper, gson, trackingHelper, application);
  }
}
