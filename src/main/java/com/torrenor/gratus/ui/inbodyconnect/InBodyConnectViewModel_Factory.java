/*
 * Builds InBodyConnectViewModel from five providers: two repositories, the API manager, the
 * InbodyDao and the Application. get() resolves all five and calls the constructor. create wraps
 * providers in a new factory. newInstance skips providers entirely for callers that already hold
 * the five values.
 */
package com.torrenor.gratus.ui.inbodyconnect;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.InBodyRepository;
import com.torrenor.gratus.core.inbody.InbodyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation names no scope, and get() always calls new, so every request returns a
 * distinct ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InBodyConnectViewModel_Factory implements Factory<InBodyConnectViewModel> {
  private final Provider<InBodyRepository> inBodyRepository;

  private final Provider<CommonRepository> commonRepository;

  private final Provider<ApiManager> apiManager;

  private final Provider<InbodyDao> inbodyDao;

  private final Provider<Application> application;

  public InBodyConnectViewModel_Factory(
      Provider<InBodyRepository> inBodyRepository,
      Provider<CommonRepository> commonRepository,
      Provider<ApiManager> apiManager,
      Provider<InbodyDao> inbodyDao,
      Provider<Application> application) {
    this.inBodyRepository = inBodyRepository;
    this.commonRepository = commonRepository;
    this.apiManager = apiManager;
    this.inbodyDao = inbodyDao;
    this.application = application;
  }

  @Override
  public InBodyConnectViewModel get() {
    // Resolves the providers in constructor-argument order. An exception from one provider stops
    // the remaining ones from being called.
    return new InBodyConnectViewModel(
        inBodyRepository.get(),
        commonRepository.get(),
        apiManager.get(),
        inbodyDao.get(),
        application.get());
  }

  public static InBodyConnectViewModel_Factory create(
      Provider<InBodyRepository> inBodyRepository,
      Provider<CommonRepository> commonRepository,
      Provider<ApiManager> apiManager,
      Provider<InbodyDao> inbodyDao,
      Provider<Application> application) {
    return new InBodyConnectViewModel_Factory(
        inBodyRepository, commonRepository, apiManager, inbodyDao, application);
  }

  /**
   * Takes values that are already resolved and passes them straight to the constructor, with no
   * null checks.
   */
  public static InBodyConnectViewModel newInstance(
      InBodyRepository inBodyRepository,
      CommonRepository commonRepository,
      ApiManager apiManager,
      InbodyDao inbodyDao,
      Application application) {
    return new InBodyConnectViewModel(
        inBodyRepository, commonRepository, apiManager, inbodyDao, application);
  }
}
