/*
 * Builds MainActivityCNViewModel objects for Dagger from eight injected providers. The constructor
 * or create() only stores the providers. Each later get() asks every provider for its current
 * value, in field order, and passes the results by position to newInstance(), which calls the view
 * model's constructor. The factory keeps no instance between calls, so each get() yields a new
 * view model. Whether the dependencies themselves are shared is decided by how their providers are
 * bound, not here.
 */
package com.torrenor.gratus.page.main.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CnPopupRepository;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.core.GlobalStatusManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Records the activity scope for this binding as metadata only. Nothing in this class caches, so
 * every get() call still constructs a new view model.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityCNViewModel_Factory implements Factory<MainActivityCNViewModel> {
  // Providers are held unresolved and are queried only inside get(), so creating the factory
  // resolves none of the dependencies.
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  // Whatever this provider returns goes straight into the view model; this factory neither adds to
  // nor disposes of the CompositeDisposable.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CnPopupRepository> cnPopupRepositoryProvider;

  public MainActivityCNViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CnPopupRepository> cnPopupRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.cnPopupRepositoryProvider = cnPopupRepositoryProvider;
  }

  @Override
  public MainActivityCNViewModel get() {
    // Resolves all eight providers left to right before the view model exists. If any provider
    // throws, no view model is created and the exception reaches the caller.
    return newInstance(apiManagerProvider.get(), sharedPreferencesManagerProvider.get(), userManagerProvider.get(), globalStatusManagerProvider.get(), compositeDisposableProvider.get(), regionManagerProvider.get(), commonRepositoryProvider.get(), cnPopupRepositoryProvider.get());
  }

  // Static equivalent of the constructor with the same eight providers in the same order. It does
  // no validation, so a null provider only fails once get() runs.
  public static MainActivityCNViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CnPopupRepository> cnPopupRepositoryProvider) {
    return new MainActivityCNViewModel_Factory(apiManagerProvider, sharedPreferencesManagerProvider, userManagerProvider, globalStatusManagerProvider, compositeDisposableProvider, regionManagerProvider, commonRepositoryProvider, cnPopupRepositoryProvider);
  }

  // Skips the providers so a caller that already holds the eight dependencies can build the view
  // model directly. Arguments are passed through unchanged and in the same order.
  public static MainActivityCNViewModel newInstance(ApiManager apiManager,
      SharedPreferencesManager sharedPreferencesManager, UserManager userManager,
      GlobalStatusManager globalStatusManager, CompositeDisposable compositeDisposable,
      RegionManager regionManager, CommonRepository commonRepository,
      CnPopupRepository cnPopupRepository) {
    return new MainActivityCNViewModel(apiManager, sharedPreferencesManager, userManager, globalStatusManager, compositeDisposable, regionManager, commonRepository, cnPopupRepository);
  }
}
