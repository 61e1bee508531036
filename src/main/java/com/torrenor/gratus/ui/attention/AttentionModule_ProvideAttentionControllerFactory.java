/*
 * Supplies AttentionController instances by calling AttentionModule.provideAttentionController and
 * rejecting a null result. Only the module is held. get does no caching and runs the module method
 * on every call, so reuse within a sub-fragment scope depends on whatever holds this factory.
 */
package com.torrenor.gratus.ui.attention;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AttentionModule_ProvideAttentionControllerFactory implements Factory<AttentionController> {
    private final AttentionModule module;

    public AttentionModule_ProvideAttentionControllerFactory(AttentionModule attentionModule) {
        this.module = attentionModule;
    }

    public static AttentionModule_ProvideAttentionControllerFactory create(AttentionModule attentionModule) {
        return new AttentionModule_ProvideAttentionControllerFactory(attentionModule);
    }

    /**
     * checkNotNullFromProvides throws when the module returns null, so an injected controller
     * field is never set to null through this path.
     */
    public static AttentionController provideAttentionController(AttentionModule attentionModule) {
        return Preconditions.checkNotNullFromProvides(attentionModule.provideAttentionController());
    }

    @Override
    public AttentionController get() {
        return provideAttentionController(this.module);
    }
}
