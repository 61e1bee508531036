/*
 * Supplies SkinSnapRepository objects that need a SkinSnapService, a SkinSnapV4Service, a
 * SharedPreferencesManager and a CampaignIdManager. The four providers are stored at construction
 * and resolved only in get, in that order; newInstance then passes the values to the repository
 * constructor in the same order. The Singleton scope is recorded as metadata; this class itself
 * creates a new repository on each get.
 */
package com.torrenor.gratus.api;

import com.torrenor.gratus.core.CampaignIdManager;
import com.torrenor.gratus.core.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SkinSnapRepository_Factory implements Factory<SkinSnapRepository> {
  private final Provider<SkinSnapService> skinSnapServiceProvider;

  private final Provider<SkinSnapV4Service> skinSnapV4ServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CampaignIdManager> campaignIdManagerProvider;

  public SkinSnapRepository_Factory(
      Provider<SkinSnapService> skinSnapServiceProvider,
      Provider<SkinSnapV4Service> skinSnapV4ServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CampaignIdManager> campaignIdManagerProvider) {
    this.skinSnapServiceProvider = skinSnapServiceProvider;
    this.skinSnapV4ServiceProvider = skinSnapV4ServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.campaignIdManagerProvider = campaignIdManagerProvider;
  }

  @Override
  public SkinSnapRepository get() {
    // Because arguments are evaluated left to right, a failure in the SharedPreferencesManager
    // provider leaves the CampaignIdManager provider unasked, and no repository is built.
    return newInstance(
        skinSnapServiceProvider.get(),
        skinSnapV4ServiceProvider.get(),
        sharedPreferencesManagerProvider.get(),
        campaignIdManagerProvider.get());
  }

  public static SkinSnapRepository_Factory create(
      Provider<SkinSnapService> skinSnapServiceProvider,
      Provider<SkinSnapV4Service> skinSnapV4ServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CampaignIdManager> campaignIdManagerProvider) {
    return new SkinSnapRepository_Factory(
        skinSnapServiceProvider,
        skinSnapV4ServiceProvider,
        sharedPreferencesManagerProvider,
        campaignIdManagerProvider);
  }

  /**
   * Skips the providers and forwards the four values unchanged; the order must match the
   * repository constructor, since the call passes them by position.
   */
  public static SkinSnapRepository newInstance(
      SkinSnapService skinSnapService,
      SkinSnapV4Service skinSnapV4Service,
      SharedPreferencesManager sharedPreferencesManager,
      CampaignIdManager campaignIdManager) {
    return new SkinSnapRepository(
        skinSnapService, skinSnapV4Service, sharedPreferencesManager, campaignIdManager);
  }
}
