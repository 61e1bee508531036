/*
 * Supplies a CommonRepository that DynamicFeatureModule builds from eight collaborators: a
 * CommonService, a CommonV4Repository, region and user managers, a DeviceHelper, staff-ID referral
 * and reCAPTCHA client managers, and Gson. Construction through the constructor or create() only
 * stores one Provider per collaborator. Each get() resolves all eight in field order and passes
 * them, with the module, to provideCommonRepository. That method delegates to the module and
 * throws a NullPointerException if the module returns null.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonService;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.RecaptchaClientManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Reusable scope metadata lets the component share one repository, but this class caches
 * nothing.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
  private final DynamicFeatureModule module;

  private final Provider<CommonService> commonServiceProvider;

  // The V4 repository arrives through its own Provider and is resolved at each get(). The module
  // therefore receives whatever instance the component supplies for that binding at that moment.
  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DynamicFeatureModule_ProvideCommonRepositoryFactory(DynamicFeatureModule module,
      Provider<CommonService> commonServiceProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.commonServiceProvider = commonServiceProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  // The Providers are called in declaration order, from the service through to Gson. An exception
  // from any of them skips the rest and the module call, so no repository is built.
  @Override
  public CommonRepository get() {
    return provideCommonRepository(module, commonServiceProvider.get(), commonV4RepositoryProvider.get(), regionManagerProvider.get(), userManagerProvider.get(), deviceHelperProvider.get(), staffIdReferralManagerProvider.get(), recaptchaClientManagerProvider.get(), gsonProvider.get());
  }

  // This mirrors the constructor argument for argument. Every parameter has a distinct type here,
  // so an order mismatch with the constructor would fail to compile.
  public static DynamicFeatureModule_ProvideCommonRepositoryFactory create(
      DynamicFeatureModule module, Provider<CommonService> commonServiceProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Gson> gsonProvider) {
    return new DynamicFeatureModule_ProvideCommonRepositoryFactory(module, commonServiceProvider, commonV4RepositoryProvider, regionManagerProvider, userManagerProvider, deviceHelperProvider, staffIdReferralManagerProvider, recaptchaClientManagerProvider, gsonProvider);
  }

  // This static path lets callers that already hold all eight collaborators build the repository
  // without Providers. The module receives them in exactly this order.
  public static CommonRepository provideCommonRepository(DynamicFeatureModule instance,
      CommonService commonService, CommonV4Repository commonV4Repository,
      RegionManager regionManager, UserManager userManager, DeviceHelper deviceHelper,
      StaffIdReferralManager staffIdReferralManager,
      RecaptchaClientManager recaptchaClientManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonRepository(commonService, commonV4Repository, regionManager, userManager, deviceHelper, staffIdReferralManager, recaptchaClientManager, gson));
  }
}
