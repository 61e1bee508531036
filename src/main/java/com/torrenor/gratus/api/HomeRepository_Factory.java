/*
 * Supplies HomeRepository objects built from three dependencies: a HomeContentDao, a HomeService
 * and a HomeV4Service. The providers for each are stored at construction, get resolves them, and
 * newInstance passes the results to the repository constructor in that same order.
 */
package com.torrenor.gratus.api;

import com.torrenor.gratus.db.HomeContentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeContentDao> homeContentDaoProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<HomeV4Service> homeV4ServiceProvider;

  public HomeRepository_Factory(
      Provider<HomeContentDao> homeContentDaoProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<HomeV4Service> homeV4ServiceProvider) {
    this.homeContentDaoProvider = homeContentDaoProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.homeV4ServiceProvider = homeV4ServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Arguments are evaluated left to right, so the DAO provider is asked first; if any provider
    // throws, the later ones are not called and no repository is created.
    return newInstance(
        homeContentDaoProvider.get(), homeServiceProvider.get(), homeV4ServiceProvider.get());
  }

  public static HomeRepository_Factory create(
      Provider<HomeContentDao> homeContentDaoProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<HomeV4Service> homeV4ServiceProvider) {
    return new HomeRepository_Factory(
        homeContentDaoProvider, homeServiceProvider, homeV4ServiceProvider);
  }

  public static HomeRepository newInstance(
      HomeContentDao homeContentDao, HomeService homeService, HomeV4Service homeV4Service) {
    // Takes already resolved values, so a repository can be built without providers; nothing here
    // checks them for null.
    return new HomeRepository(homeContentDao, homeService, homeV4Service);
  }
}
