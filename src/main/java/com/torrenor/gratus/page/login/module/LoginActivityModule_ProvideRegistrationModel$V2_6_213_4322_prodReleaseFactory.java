/*
 * Supplies RegistrationModel from the module's provide method, which takes no arguments, so this
 * factory holds only the module instance and needs no providers. ScopeMetadata marks the binding
 * ActivityScope, but the factory itself caches nothing, so each get() returns whatever the module
 * method produces on that call.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.model.RegistrationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginActivityModule_ProvideRegistrationModel$V2_6_213_4322_prodReleaseFactory implements Factory<RegistrationModel> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideRegistrationModel$V2_6_213_4322_prodReleaseFactory(
      LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public RegistrationModel get() {
    return provideRegistrationModel$V2_6_213_4322_prodRelease(module);
  }

  public static LoginActivityModule_ProvideRegistrationModel$V2_6_213_4322_prodReleaseFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideRegistrationModel$V2_6_213_4322_prodReleaseFactory(
        module);
  }

  /** Proxies {@link LoginActivityModule#provideRegistrationModel$V2_6_213_4322_prodRelease()}. */
  public static RegistrationModel provideRegistrationModel$V2_6_213_4322_prodRelease(
      LoginActivityModule instance) {
    // If the module method returns null, this check throws a NullPointerException instead of
    // handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRegistrationModel$V2_6_213_4322_prodRelease());
  }
}
