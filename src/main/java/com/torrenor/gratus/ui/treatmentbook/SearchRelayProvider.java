/*
 * Supplies a new PublishRelay of Unit on each invocation. The controller builds one search relay
 * from it, and both search buttons feed that relay.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchRelayProvider extends Lambda<PublishRelay<Unit>> implements Function0<PublishRelay<Unit>> {

    public static final SearchRelayProvider INSTANCE = new SearchRelayProvider();

    SearchRelayProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final PublishRelay<Unit> invoke() {
        return PublishRelay.create();
    }
}
