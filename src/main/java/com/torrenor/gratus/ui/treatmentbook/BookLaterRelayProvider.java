/*
 * Supplies a new, empty PublishRelay of Unit each time it is invoked. TreatmentBookController
 * hands INSTANCE to LazyKt.lazy for its book-later click stream.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BookLaterRelayProvider extends Lambda<PublishRelay<Unit>> implements Function0<PublishRelay<Unit>> {

    public static final BookLaterRelayProvider INSTANCE = new BookLaterRelayProvider();

    BookLaterRelayProvider() {
        // The 0 passed up is the arity: the function takes no arguments.
        super(0);
    }

    @Override
    public final PublishRelay<Unit> invoke() {
        return PublishRelay.create();
    }
}
