/*
 * Supplies GroupBuyRepository objects to the dependency graph: the constructor or create stores a
 * provider of GroupBuyService, and each get pulls a service from it and hands it to newInstance,
 * which calls the repository constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupBuyRepository_Factory implements Factory<GroupBuyRepository> {
  private final Provider<GroupBuyService> groupBuyServiceProvider;

  public GroupBuyRepository_Factory(Provider<GroupBuyService> groupBuyServiceProvider) {
    this.groupBuyServiceProvider = groupBuyServiceProvider;
  }

  @Override
  public GroupBuyRepository get() {
    // Builds a fresh repository on every call; the Singleton scope recorded above is not enforced
    // inside this class.
    return newInstance(groupBuyServiceProvider.get());
  }

  public static GroupBuyRepository_Factory create(
      Provider<GroupBuyService> groupBuyServiceProvider) {
    return new GroupBuyRepository_Factory(groupBuyServiceProvider);
  }

  public static GroupBuyRepository newInstance(GroupBuyService groupBuyService) {
    return new GroupBuyRepository(groupBuyService);
  }
}
