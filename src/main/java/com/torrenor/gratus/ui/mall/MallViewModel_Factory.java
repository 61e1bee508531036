/*
 * Builds MallViewModel objects from four providers. get() resolves the home repository, live
 * streaming repository, user manager and Application, in that order, and passes them to
 * newInstance, which calls the MallViewModel constructor. No instance is kept, so every get()
 * yields a new view model.
 */
package com.torrenor.gratus.ui.mall;

import android.app.Application;

import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.LiveStreamingRepository;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the binding as unscoped, which matches get() building a new
 * MallViewModel each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MallViewModel_Factory implements Factory<MallViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LiveStreamingRepository> liveStreamingRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without resolving them; create forwards to this constructor in the same
   * parameter order.
   */
  public MallViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.liveStreamingRepositoryProvider = liveStreamingRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MallViewModel get() {
    return newInstance(homeRepositoryProvider.get(), liveStreamingRepositoryProvider.get(), userManagerProvider.get(), applicationProvider.get());
  }

  public static MallViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LiveStreamingRepository> liveStreamingRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<Application> applicationProvider) {
    return new MallViewModel_Factory(homeRepositoryProvider, liveStreamingRepositoryProvider, userManagerProvider, applicationProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand; the argument order
   * must match the MallViewModel constructor.
   */
  public static MallViewModel newInstance(HomeRepository homeRepository,
      LiveStreamingRepository liveStreamingRepository, UserManager userManager,
      Application application) {
    return new MallViewModel(homeRepository, liveStreamingRepository, userManager, application);
  }
}
