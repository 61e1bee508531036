/*
 * Supplies the rebook screen's controller for Dagger by delegating to
 * EBookingExternalCentreRebookModule. The metadata records the fragment scope, but this class
 * keeps no cache: every get() calls the module's provide method again.
 */
package com.torrenor.gratus.ui.ebookingexternalcentrerebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class EBookingExternalCentreRebookModule_ProvideEBookingExternalCentreRebookControllerFactory implements Factory<EBookingExternalCentreRebookController> {
    private final EBookingExternalCentreRebookModule module;

    public EBookingExternalCentreRebookModule_ProvideEBookingExternalCentreRebookControllerFactory(
            EBookingExternalCentreRebookModule module) {
        this.module = module;
    }

    public static EBookingExternalCentreRebookModule_ProvideEBookingExternalCentreRebookControllerFactory create(
            EBookingExternalCentreRebookModule module) {
        return new EBookingExternalCentreRebookModule_ProvideEBookingExternalCentreRebookControllerFactory(module);
    }

    /**
     * Calls the module method and passes its result through
     * Preconditions.checkNotNullFromProvides. A null controller therefore raises an exception here
     * instead of being injected.
     */
    public static EBookingExternalCentreRebookController provideEBookingExternalCentreRebookController(
            EBookingExternalCentreRebookModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEBookingExternalCentreRebookController());
    }

    @Override
    public EBookingExternalCentreRebookController get() {
        return provideEBookingExternalCentreRebookController(module);
    }
}
