/*
 * Supplies NewGratusPassRepository objects from a stored NewGratusPassService provider: get
 * resolves the service, and newInstance passes it to the repository constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewGratusPassRepository_Factory implements Factory<NewGratusPassRepository> {
  private final Provider<NewGratusPassService> newGratusPassServiceProvider;

  public NewGratusPassRepository_Factory(
      Provider<NewGratusPassService> newGratusPassServiceProvider) {
    this.newGratusPassServiceProvider = newGratusPassServiceProvider;
  }

  @Override
  public NewGratusPassRepository get() {
    return newInstance(newGratusPassServiceProvider.get());
  }

  public static NewGratusPassRepository_Factory create(
      Provider<NewGratusPassService> newGratusPassServiceProvider) {
    return new NewGratusPassRepository_Factory(newGratusPassServiceProvider);
  }

  public static NewGratusPassRepository newInstance(NewGratusPassService newGratusPassService) {
    return new NewGratusPassRepository(newGratusPassService);
  }
}
