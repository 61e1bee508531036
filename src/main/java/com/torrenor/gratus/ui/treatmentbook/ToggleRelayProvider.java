/*
 * Supplies a new PublishRelay of Unit on each invocation. The controller builds its toggle relay
 * from it once, and both the toggle title and the toggle image then feed it.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ToggleRelayProvider extends Lambda<PublishRelay<Unit>> implements Function0<PublishRelay<Unit>> {

    public static final ToggleRelayProvider INSTANCE = new ToggleRelayProvider();

    ToggleRelayProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final PublishRelay<Unit> invoke() {
        return PublishRelay.create();
    }
}
