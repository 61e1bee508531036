/*
 * Supplies the PersonalizedOfferConfirmController by delegating to
 * PersonalizedOfferConfirmModule's provider method, and rejects a null result.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata names FragmentScope, but get() calls the module on every call, so any reuse within
 * that scope happens outside this class.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PersonalizedOfferConfirmModule_ProvidePersonalizedOfferConfirmControllerFactory implements Factory<PersonalizedOfferConfirmController> {
  private final PersonalizedOfferConfirmModule module;

  public PersonalizedOfferConfirmModule_ProvidePersonalizedOfferConfirmControllerFactory(
      PersonalizedOfferConfirmModule module) {
    this.module = module;
  }

  @Override
  public PersonalizedOfferConfirmController get() {
    return providePersonalizedOfferConfirmController(module);
  }

  public static PersonalizedOfferConfirmModule_ProvidePersonalizedOfferConfirmControllerFactory create(
      PersonalizedOfferConfirmModule module) {
    return new PersonalizedOfferConfirmModule_ProvidePersonalizedOfferConfirmControllerFactory(module);
  }

  public static PersonalizedOfferConfirmController providePersonalizedOfferConfirmController(
      PersonalizedOfferConfirmModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of passing null on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalizedOfferConfirmController());
  }
}
