/*
 * Wraps the static c_2.p() in a no-argument invoke that returns its result typed as c_2 of q_2
 * with String, o_2 and String type arguments; one INSTANCE is kept for shared use.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;
import d.i.b.c_2;

import k.c0.c.a_2;
import k.c0.d.k_2;
import k.q_2;

final class TriplePairRelaySupplier extends k_2<c_2<q_2<? extends String, ? extends o_2, ? extends String>>>
implements a_2<c_2<q_2<? extends String, ? extends o_2, ? extends String>>> {

    @Override
    public final c_2<q_2<? extends String, ? extends o_2, ? extends String>> invoke() {
        return c_2.p();
    }

    TriplePairRelaySupplier() { super(0); }

    public static final TriplePairRelaySupplier INSTANCE = new TriplePairRelaySupplier();
}
