/*
 * Creates UnsubscribeGratusPassFormViewModel instances from four providers: a CommonRepository, a
 * GratusPassRepository, a NewGratusPassRepository and the Application. The constructor or create
 * stores the providers, and nothing is resolved until get runs. At that point each provider is
 * queried once, and the four results go to newInstance, the one place the view model constructor
 * is called.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.GratusPassRepository;
import com.torrenor.gratus.api.NewGratusPassRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnsubscribeGratusPassFormViewModel_Factory implements Factory<UnsubscribeGratusPassFormViewModel> {
  // Held as providers so the repositories and the Application are looked up on each get call
  // rather than captured when this factory is made.
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<GratusPassRepository> gratusPassRepositoryProvider;

  private final Provider<NewGratusPassRepository> newGratusPassRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public UnsubscribeGratusPassFormViewModel_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<NewGratusPassRepository> newGratusPassRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.gratusPassRepositoryProvider = gratusPassRepositoryProvider;
    this.newGratusPassRepositoryProvider = newGratusPassRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnsubscribeGratusPassFormViewModel get() {
    // Providers are queried left to right, so if an earlier one throws, the later ones are never
    // asked; each successful call returns a new view model.
    return newInstance(commonRepositoryProvider.get(), gratusPassRepositoryProvider.get(), newGratusPassRepositoryProvider.get(), applicationProvider.get());
  }

  public static UnsubscribeGratusPassFormViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<GratusPassRepository> gratusPassRepositoryProvider,
      Provider<NewGratusPassRepository> newGratusPassRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new UnsubscribeGratusPassFormViewModel_Factory(commonRepositoryProvider, gratusPassRepositoryProvider, newGratusPassRepositoryProvider, applicationProvider);
  }

  // Lets code that already holds all four dependencies build the view model directly, bypassing
  // the providers.
  public static UnsubscribeGratusPassFormViewModel newInstance(CommonRepository commonRepository,
      GratusPassRepository gratusPassRepository,
      NewGratusPassRepository newGratusPassRepository, Application application) {
    return new UnsubscribeGratusPassFormViewModel(commonRepository, gratusPassRepository, newGratusPassRepository, application);
  }
}
