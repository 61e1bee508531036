/*
 * Supplies the GratusPassCardsController binding by delegating to GratusPassCardsModule and
 * rejecting a null result.
 */
package com.torrenor.gratus.ui.gratuspasscards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
        value = "com.torrenor.gratus.di.core.scope.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
public final class GratusPassCardsModule_ProvideGratusPassCardsControllerFactory implements Factory<GratusPassCardsController> {
    /**
     * The module instance whose provideGratusPassCardsController method builds each controller.
     */
    private final GratusPassCardsModule module;

    public GratusPassCardsModule_ProvideGratusPassCardsControllerFactory(GratusPassCardsModule module) {
        this.module = module;
    }

    /**
     * The FragmentScope named in the metadata is not applied here, since every get() calls the
     * module method again. Any reuse of one controller must come from whoever holds this factory.
     */
    @Override
    public GratusPassCardsController get() {
        return provideGratusPassCardsController(module);
    }

    public static GratusPassCardsModule_ProvideGratusPassCardsControllerFactory create(GratusPassCardsModule module) {
        return new GratusPassCardsModule_ProvideGratusPassCardsControllerFactory(module);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
     * controller.
     */
    public static GratusPassCardsController provideGratusPassCardsController(GratusPassCardsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGratusPassCardsController());
    }
}
