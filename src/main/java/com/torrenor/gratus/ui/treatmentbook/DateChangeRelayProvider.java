/*
 * Supplies a new PublishRelay of Date per call. The controller uses it lazily for its date-change
 * relay, which receives the date of each calendar selection event.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateChangeRelayProvider extends Lambda<PublishRelay<Date>> implements Function0<PublishRelay<Date>> {

    public static final DateChangeRelayProvider INSTANCE = new DateChangeRelayProvider();

    DateChangeRelayProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final PublishRelay<Date> invoke() {
        return PublishRelay.create();
    }
}
