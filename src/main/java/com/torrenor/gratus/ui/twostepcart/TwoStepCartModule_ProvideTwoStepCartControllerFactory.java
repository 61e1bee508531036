/*
 * Supplies TwoStepCartController objects by calling TwoStepCartModule.provideTwoStepCartController
 * and rejecting a null result. The get() path and the static provide path run the same code, and
 * get() holds nothing besides the module.
 */
package com.torrenor.gratus.ui.twostepcart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata only records FragmentScope. get() itself caches nothing, so every call goes
 * back to the module.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TwoStepCartModule_ProvideTwoStepCartControllerFactory implements Factory<TwoStepCartController> {
    private final TwoStepCartModule module;

    public TwoStepCartModule_ProvideTwoStepCartControllerFactory(TwoStepCartModule module) {
        this.module = module;
    }

    @Override
    public TwoStepCartController get() {
        return provideTwoStepCartController(module);
    }

    public static TwoStepCartModule_ProvideTwoStepCartControllerFactory create(TwoStepCartModule module) {
        return new TwoStepCartModule_ProvideTwoStepCartControllerFactory(module);
    }

    public static TwoStepCartController provideTwoStepCartController(TwoStepCartModule instance) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a caller never receives a null controller.
        return Preconditions.checkNotNullFromProvides(instance.provideTwoStepCartController());
    }
}
