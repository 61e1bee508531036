/*
 * Supplies TwoStepCartConfirmController objects by calling
 * TwoStepCartConfirmModule.provideTwoStepCartConfirmController and refusing a null result. get()
 * and the static provide method run the same code, and get() holds nothing besides the module.
 */
package com.torrenor.gratus.ui.twostepcartconfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is only recorded here. get() still calls the module on every invocation.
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
public final class TwoStepCartConfirmModule_ProvideTwoStepCartConfirmControllerFactory implements Factory<TwoStepCartConfirmController> {
    private final TwoStepCartConfirmModule module;

    public TwoStepCartConfirmModule_ProvideTwoStepCartConfirmControllerFactory(
            TwoStepCartConfirmModule module) {
        this.module = module;
    }

    @Override
    public TwoStepCartConfirmController get() {
        return provideTwoStepCartConfirmController(module);
    }

    public static TwoStepCartConfirmModule_ProvideTwoStepCartConfirmControllerFactory create(
            TwoStepCartConfirmModule module) {
        return new TwoStepCartConfirmModule_ProvideTwoStepCartConfirmControllerFactory(module);
    }

    public static TwoStepCartConfirmController provideTwoStepCartConfirmController(
            TwoStepCartConfirmModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never see a null controller.
        return Preconditions.checkNotNullFromProvides(instance.provideTwoStepCartConfirmController());
    }
}
