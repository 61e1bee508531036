/*
 * Wraps the static c_2.p() in a no-argument invoke that returns its result typed as c_2 of Object;
 * one shared INSTANCE is kept.
 */
package com.torrenor.gratus.ui.homelanding;

import d.i.b.c_2;

import k.c0.c.a_2;
import k.c0.d.k_2;

final class EmptyObjectRelaySupplier22 extends k_2<c_2<Object>>
implements a_2<c_2<Object>> {

    @Override
    public final c_2<Object> invoke() {
        return c_2.p();
    }

    EmptyObjectRelaySupplier22() { super(0); }

    public static final EmptyObjectRelaySupplier22 INSTANCE = new EmptyObjectRelaySupplier22();
}
