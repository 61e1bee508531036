package com.torrenor.gratus.api;

import com.torrenor.gratus.core.UserManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonV4Repository_Factory implements Factory<CommonV4Repository> {
  private final Provider<CommonV4Service> commonV4ServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public CommonV4Repository_Factory(Provider<CommonV4Service> commonV4ServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.commonV4ServiceProvider = commonV4ServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CommonV4Repository get() {
    return newInstance(commonV4ServiceProvider.get(), userManagerProvider.get());
  }

  public static CommonV4Repository_Factory create(Provider<CommonV4Service> commonV4ServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new CommonV4Repository_Factory(commonV4ServiceProvider, userManagerProvider);
  }

  public static CommonV4Repository newInstance(CommonV4Service commonV4Service,
      UserManager userManager) {
    return new CommonV4Repository(commonV4Service, userManager);
  }
}
