/*
 * Supplies the dialog's controller by calling providePersonalizedOfferPartDialogController on a
 * PersonalizedOfferPartDialogModule that is kept since construction, and rejects a null result.
 * get() and the static helper share that one path. The ScopeMetadata records FragmentScope, but
 * nothing is cached here: each get() calls the module again.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class PersonalizedOfferPartDialogModule_ProvidePersonalizedOfferPartDialogControllerFactory
        implements Factory<PersonalizedOfferPartDialogController> {
    private final PersonalizedOfferPartDialogModule module;

    public PersonalizedOfferPartDialogModule_ProvidePersonalizedOfferPartDialogControllerFactory(
            PersonalizedOfferPartDialogModule module) {
        this.module = module;
    }

    @Override
    public PersonalizedOfferPartDialogController get() {
        // Delegates to the static form so that instance and static callers get identical null
        // handling.
        return providePersonalizedOfferPartDialogController(module);
    }

    public static PersonalizedOfferPartDialogModule_ProvidePersonalizedOfferPartDialogControllerFactory create(
            PersonalizedOfferPartDialogModule module) {
        return new PersonalizedOfferPartDialogModule_ProvidePersonalizedOfferPartDialogControllerFactory(
                module);
    }

    public static PersonalizedOfferPartDialogController providePersonalizedOfferPartDialogController(
            PersonalizedOfferPartDialogModule module) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null controller never reaches the injector.
        return Preconditions.checkNotNullFromProvides(
                module.providePersonalizedOfferPartDialogController());
    }
}
