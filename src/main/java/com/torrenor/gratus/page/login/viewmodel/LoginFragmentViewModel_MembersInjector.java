/*
 * Assigns an injected CompositeDisposable to the disposables field of a LoginFragmentViewModel
 * that already exists. injectMembers draws one value from the stored provider and hands it to the
 * static injectDisposables, which factories in this package also call directly right after
 * construction.
 */
package com.torrenor.gratus.page.login.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragmentViewModel_MembersInjector implements MembersInjector<LoginFragmentViewModel> {
  private final Provider<CompositeDisposable> disposablesProvider;

  public LoginFragmentViewModel_MembersInjector(Provider<CompositeDisposable> disposablesProvider) {
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<LoginFragmentViewModel> create(
      Provider<CompositeDisposable> disposablesProvider) {
    return new LoginFragmentViewModel_MembersInjector(disposablesProvider);
  }

  @Override
  public void injectMembers(LoginFragmentViewModel instance) {
    injectDisposables(instance, disposablesProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.login.viewmodel.LoginFragmentViewModel.disposables")
  public static void injectDisposables(LoginFragmentViewModel instance,
      CompositeDisposable disposables) {
    // Plain field write: a later call overwrites the earlier reference, and a null argument is
    // stored as given.
    instance.disposables = disposables;
  }
}
