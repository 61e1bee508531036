/*
 * Produces a CommonV4Repository by combining a CommonV4Service and a UserManager, each drawn from
 * its own provider, in the module's provideCommonV4Repository. get() resolves both dependencies on
 * every call and passes them to the static proxy, which refuses a null result. The factory stores
 * no instance of its own despite the @Reusable metadata.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.CommonV4Service;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideCommonV4RepositoryFactory
    implements Factory<CommonV4Repository> {
  private final DynamicFeatureModule module;

  private final Provider<CommonV4Service> commonV4ServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public DynamicFeatureModule_ProvideCommonV4RepositoryFactory(
      DynamicFeatureModule module,
      Provider<CommonV4Service> commonV4ServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.commonV4ServiceProvider = commonV4ServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CommonV4Repository get() {
    // Java evaluates arguments left to right, so the service provider is asked before the user
    // manager provider; if the first throws, the second is never called and the module is not
    // reached.
    return provideCommonV4Repository(
        module, commonV4ServiceProvider.get(), userManagerProvider.get());
  }

  public static DynamicFeatureModule_ProvideCommonV4RepositoryFactory create(
      DynamicFeatureModule module,
      Provider<CommonV4Service> commonV4ServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new DynamicFeatureModule_ProvideCommonV4RepositoryFactory(
        module, commonV4ServiceProvider, userManagerProvider);
  }

  /** Proxies {@link DynamicFeatureModule#provideCommonV4Repository(CommonV4Service, UserManager)}. */
  public static CommonV4Repository provideCommonV4Repository(
      DynamicFeatureModule instance, CommonV4Service commonV4Service, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommonV4Repository(commonV4Service, userManager));
  }
}
