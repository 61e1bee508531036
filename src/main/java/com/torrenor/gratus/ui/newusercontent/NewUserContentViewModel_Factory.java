/*
 * Builds NewUserContentViewModel objects from six Providers. get resolves each Provider once per
 * call and hands the results to newInstance, which calls the constructor with the parameters in
 * the same order. Nothing is cached, so every get call constructs a new view model, and
 * newInstance can also be called directly with ready objects.
 */
package com.torrenor.gratus.ui.newusercontent;

import android.app.Application;

import com.torrenor.gratus.api.UserContentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.FileCacheManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.StaffIdReferralManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries no scope name, and get keeps nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewUserContentViewModel_Factory implements Factory<NewUserContentViewModel> {
  // These Providers are stored unresolved, so nothing is created until get is called.
  private final Provider<FileCacheManager> fileCacheManagerProvider;

  private final Provider<UserContentRepository> userContentRepositoryProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  // All six parameters have distinct types, so swapping two of them fails to compile instead of
  // mis-wiring the view model.
  public NewUserContentViewModel_Factory(
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.fileCacheManagerProvider = fileCacheManagerProvider;
    this.userContentRepositoryProvider = userContentRepositoryProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewUserContentViewModel get() {
    // Java evaluates arguments left to right, so the file cache manager is resolved first and the
    // Application last. A Provider that throws stops construction before the later Providers are
    // asked.
    return newInstance(fileCacheManagerProvider.get(), userContentRepositoryProvider.get(), memberReferralCodeManagerProvider.get(), staffIdReferralManagerProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static NewUserContentViewModel_Factory create(
      Provider<FileCacheManager> fileCacheManagerProvider,
      Provider<UserContentRepository> userContentRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new NewUserContentViewModel_Factory(fileCacheManagerProvider, userContentRepositoryProvider, memberReferralCodeManagerProvider, staffIdReferralManagerProvider, apiExceptionHelperProvider, applicationProvider);
  }

  // Skips the Providers entirely and passes the arguments straight to the constructor with no null
  // checks.
  public static NewUserContentViewModel newInstance(FileCacheManager fileCacheManager,
      UserContentRepository userContentRepository,
      MemberReferralCodeManager memberReferralCodeManager,
      StaffIdReferralManager staffIdReferralManager, ApiExceptionHelperV2 apiExceptionHelper,
      Application application) {
    return new NewUserContentViewModel(fileCacheManager, userContentRepository, memberReferralCodeManager, staffIdReferralManager, apiExceptionHelper, application);
  }
}
