/*
 * Produces ConsultationViewModel instances backed by a ConsultationRepository. create stores a
 * repository provider; each get pulls a repository from it and hands it to newInstance, which
 * invokes the constructor, so repeated get calls yield distinct view models. Callers holding a
 * repository can skip the provider and call newInstance themselves.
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
public final class ConsultationViewModel_Factory implements Factory<ConsultationViewModel> {
  private final Provider<ConsultationRepository> repositoryProvider;

  public ConsultationViewModel_Factory(Provider<ConsultationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsultationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsultationViewModel_Factory create(
      Provider<ConsultationRepository> repositoryProvider) {
    return new ConsultationViewModel_Factory(repositoryProvider);
  }

  public static ConsultationViewModel newInstance(ConsultationRepository repository) {
    return new ConsultationViewModel(repository);
  }
}
