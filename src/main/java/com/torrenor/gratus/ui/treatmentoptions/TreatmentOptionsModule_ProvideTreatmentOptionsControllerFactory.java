/*
 * Supplies a TreatmentOptionsController by calling provideTreatmentOptionsController on the
 * TreatmentOptionsModule instance stored at construction. The @ScopeMetadata names FragmentScope,
 * but get itself caches nothing: each call runs the module method again.
 */
package com.torrenor.gratus.ui.treatmentoptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TreatmentOptionsModule_ProvideTreatmentOptionsControllerFactory implements Factory<TreatmentOptionsController> {
    private final TreatmentOptionsModule module;

    public TreatmentOptionsModule_ProvideTreatmentOptionsControllerFactory(TreatmentOptionsModule module) {
        this.module = module;
    }

    @Override
    public TreatmentOptionsController get() {
        return provideTreatmentOptionsController(module);
    }

    public static TreatmentOptionsModule_ProvideTreatmentOptionsControllerFactory create(
            TreatmentOptionsModule module) {
        return new TreatmentOptionsModule_ProvideTreatmentOptionsControllerFactory(module);
    }

    /**
     * Static, so callers holding only a module can obtain a controller without a factory instance.
     */
    public static TreatmentOptionsController provideTreatmentOptionsController(
            TreatmentOptionsModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get never hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideTreatmentOptionsController());
    }
}
