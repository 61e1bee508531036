/*
 * Supplies a new PublishRelay of Integer on each invocation. The controller builds its book-now
 * relay from it once, and that relay then carries the shop ids of tapped book-now buttons.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BookNowRelayProvider extends Lambda<PublishRelay<Integer>> implements Function0<PublishRelay<Integer>> {

    public static final BookNowRelayProvider INSTANCE = new BookNowRelayProvider();

    BookNowRelayProvider() {
        // Arity 0: the function takes no arguments.
        super(0);
    }

    @Override
    public final PublishRelay<Integer> invoke() {
        return PublishRelay.create();
    }
}
