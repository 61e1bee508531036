/*
 * Kotlin zero-argument function object whose invoke returns c_2.p(), typed for Pair values with an
 * Integer first element and an o_2 second element; one shared instance is exposed.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IntegerRelaySupplier extends Lambda<d.i.b.c_2<Pair<? extends Integer, ? extends o_2>>>
        implements Function0<d.i.b.c_2<Pair<? extends Integer, ? extends o_2>>> {
    public static final IntegerRelaySupplier instance = new IntegerRelaySupplier();

    @Override
    public final d.i.b.c_2<Pair<? extends Integer, ? extends o_2>> invoke() {
        return d.i.b.c_2.p();
    }

    IntegerRelaySupplier() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }
}
