/*
 * Zero-argument Kotlin function whose invoke returns d.i.b.c_2.p(), typed as c_2 over lists of
 * o_2. It holds no state, and INSTANCE is the one shared object.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyListRelaySupplier extends Lambda<d.i.b.c_2<List<? extends o_2>>>
    implements
        Function0<d.i.b.c_2<List<? extends o_2>>> {
    public static final EmptyListRelaySupplier INSTANCE = new EmptyListRelaySupplier();

    @Override
    public final d.i.b.c_2<List<? extends o_2>> invoke() {
        return d.i.b.c_2.p();
    }

    EmptyListRelaySupplier() {
        // Arity 0 passed to Lambda matches Function0.
        super(0);
    }
}
