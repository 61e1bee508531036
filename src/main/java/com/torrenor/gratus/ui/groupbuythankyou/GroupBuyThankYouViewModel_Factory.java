/*
 * Builds GroupBuyThankYouViewModel from a single GroupBuyRepository provider, creating a new view
 * model on every get() call.
 */
package com.torrenor.gratus.ui.groupbuythankyou;

import com.torrenor.gratus.api.GroupBuyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupBuyThankYouViewModel_Factory implements Factory<GroupBuyThankYouViewModel> {
  private final Provider<GroupBuyRepository> groupBuyRepositoryProvider;

  public GroupBuyThankYouViewModel_Factory(
      Provider<GroupBuyRepository> groupBuyRepositoryProvider) {
    this.groupBuyRepositoryProvider = groupBuyRepositoryProvider;
  }

  @Override
  public GroupBuyThankYouViewModel get() {
    // The repository is looked up at each call, so this factory never reuses an earlier repository
    // or view model.
    return newInstance(groupBuyRepositoryProvider.get());
  }

  public static GroupBuyThankYouViewModel_Factory create(
      Provider<GroupBuyRepository> groupBuyRepositoryProvider) {
    return new GroupBuyThankYouViewModel_Factory(groupBuyRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model directly, without a provider.
   */
  public static GroupBuyThankYouViewModel newInstance(GroupBuyRepository groupBuyRepository) {
    return new GroupBuyThankYouViewModel(groupBuyRepository);
  }
}
