/*
 * Wraps the static c_2.p() in a no-argument invoke that returns its result typed as c_2 of Object;
 * one INSTANCE is kept for shared use.
 */
package com.torrenor.gratus.ui.homelanding;

import d.i.b.c_2;

import k.c0.c.a_2;
import k.c0.d.k_2;

final class EmptyObjectRelaySupplier2 extends k_2<c_2<Object>>
implements a_2<c_2<Object>> {

    @Override
    public final c_2<Object> invoke() {
        return c_2.p();
    }

    EmptyObjectRelaySupplier2() { super(0); }

    public static final EmptyObjectRelaySupplier2 INSTANCE = new EmptyObjectRelaySupplier2();
}
