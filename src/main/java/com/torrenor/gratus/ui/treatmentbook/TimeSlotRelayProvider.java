/*
 * Creates a fresh PublishRelay of string triples on each invocation. The controller's time-slot
 * relay is built from it lazily and receives display time, start time and end time, in that order.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeSlotRelayProvider extends Lambda<PublishRelay<Triple<String, String, String>>>
        implements Function0<PublishRelay<Triple<String, String, String>>> {

    public static final TimeSlotRelayProvider INSTANCE = new TimeSlotRelayProvider();

    TimeSlotRelayProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final PublishRelay<Triple<String, String, String>> invoke() {
        return PublishRelay.create();
    }
}
