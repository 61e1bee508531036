/*
 * Builds ConsultationViewModelFactory objects from a ConsultationRepository provider. get asks the
 * provider for a repository and passes it to newInstance, which calls the constructor, so each get
 * returns a new factory object; create wraps a provider, and newInstance can be called directly
 * when a repository is already at hand.
 */
package com.torrenor.gratus.ui.consultation;

import com.torrenor.gratus.api.ConsultationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultationViewModelFactory_Factory implements Factory<ConsultationViewModelFactory> {
  private final Provider<ConsultationRepository> repositoryProvider;

  public ConsultationViewModelFactory_Factory(
      Provider<ConsultationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsultationViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsultationViewModelFactory_Factory create(
      Provider<ConsultationRepository> repositoryProvider) {
    return new ConsultationViewModelFactory_Factory(repositoryProvider);
  }

  public static ConsultationViewModelFactory newInstance(ConsultationRepository repository) {
    return new ConsultationViewModelFactory(repository);
  }
}
