/*
 * Supplies OneClickRepository objects: a OneClickService provider stored at construction is read
 * in get, and its value is handed through newInstance to the repository constructor.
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
public final class OneClickRepository_Factory implements Factory<OneClickRepository> {
  private final Provider<OneClickService> oneClickServiceProvider;

  public OneClickRepository_Factory(Provider<OneClickService> oneClickServiceProvider) {
    this.oneClickServiceProvider = oneClickServiceProvider;
  }

  @Override
  public OneClickRepository get() {
    return newInstance(oneClickServiceProvider.get());
  }

  public static OneClickRepository_Factory create(
      Provider<OneClickService> oneClickServiceProvider) {
    return new OneClickRepository_Factory(oneClickServiceProvider);
  }

  public static OneClickRepository newInstance(OneClickService oneClickService) {
    return new OneClickRepository(oneClickService);
  }
}
