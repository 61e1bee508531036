/*
 * Hands out a PersonalizedOfferController by calling the module's no-argument
 * providePersonalizedOfferController on every get, after a null check; it needs no other
 * dependencies and caches nothing itself.
 */
package com.torrenor.gratus.ui.personalizedoffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({})
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class PersonalizedOfferModule_ProvidePersonalizedOfferControllerFactory implements Factory<PersonalizedOfferController> {
   private final PersonalizedOfferModule module;

   public PersonalizedOfferModule_ProvidePersonalizedOfferControllerFactory(PersonalizedOfferModule module) {
      this.module = module;
   }

   public static PersonalizedOfferModule_ProvidePersonalizedOfferControllerFactory create(PersonalizedOfferModule module) {
      return new PersonalizedOfferModule_ProvidePersonalizedOfferControllerFactory(module);
   }

   // Throws NullPointerException through checkNotNullFromProvides when the module returns null,
   // instead of letting a null controller reach its caller.
   public static PersonalizedOfferController providePersonalizedOfferController(PersonalizedOfferModule module) {
      return Preconditions.<PersonalizedOfferController>checkNotNullFromProvides(module.providePersonalizedOfferController());
   }

   @Override
   public PersonalizedOfferController get() {
      return providePersonalizedOfferController(this.module);
   }
}
