/*
 * Creates MemberEditPhoneViewModel instances for Dagger from six providers: two repositories, an
 * ApiManager, a UserManager, a RegionManager and the Application. The providers are stored at
 * construction. Each get fetches all six values and passes them through newInstance to the view
 * model's constructor, so every call yields a new view model.
 */
package com.torrenor.gratus.ui.membereditphone;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.MemberRepository;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records no scope, which matches get building a fresh view model every
 * time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberEditPhoneViewModel_Factory implements Factory<MemberEditPhoneViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  // Supplies the Android Application object, which is passed unchanged as the last constructor
  // argument.
  private final Provider<Application> applicationProvider;

  public MemberEditPhoneViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<Application> applicationProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberEditPhoneViewModel get() {
    // Fetches the six values left to right in constructor order. If any get throws, no view model
    // is made and the values already fetched are dropped.
    return newInstance(memberRepositoryProvider.get(), commonRepositoryProvider.get(), apiManagerProvider.get(), userManagerProvider.get(), regionManagerProvider.get(), applicationProvider.get());
  }

  public static MemberEditPhoneViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<Application> applicationProvider) {
    return new MemberEditPhoneViewModel_Factory(memberRepositoryProvider, commonRepositoryProvider, apiManagerProvider, userManagerProvider, regionManagerProvider, applicationProvider);
  }

  // Lets a caller that already holds all six values build the view model without providers; the
  // arguments go to the constructor in exactly this order.
  public static MemberEditPhoneViewModel newInstance(MemberRepository memberRepository,
      CommonRepository commonRepository, ApiManager apiManager, UserManager userManager,
      RegionManager regionManager, Application application) {
    return new MemberEditPhoneViewModel(memberRepository, commonRepository, apiManager, userManager, regionManager, application);
  }
}
