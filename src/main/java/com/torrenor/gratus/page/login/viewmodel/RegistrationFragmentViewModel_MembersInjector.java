/*
 * Fills the disposables field of an existing RegistrationFragmentViewModel from a stored
 * CompositeDisposable provider. injectMembers draws one value per call and delegates the write to
 * LoginFragmentViewModel_MembersInjector.injectDisposables, which accepts this type because
 * RegistrationFragmentViewModel is a LoginFragmentViewModel.
 */
package com.torrenor.gratus.page.login.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationFragmentViewModel_MembersInjector implements MembersInjector<RegistrationFragmentViewModel> {
  private final Provider<CompositeDisposable> disposablesProvider;

  public RegistrationFragmentViewModel_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider) {
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<RegistrationFragmentViewModel> create(
      Provider<CompositeDisposable> disposablesProvider) {
    return new RegistrationFragmentViewModel_MembersInjector(disposablesProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentViewModel instance) {
    // Each call asks the provider again, so injecting the same instance twice may swap in a
    // different CompositeDisposable.
    LoginFragmentViewModel_MembersInjector.injectDisposables(instance, disposablesProvider.get());
  }
}
