/*
 * Wraps the static c_2.p() in a no-argument invoke that returns its result typed as c_2 of m_2
 * with a String and an o_2 type argument; one INSTANCE is kept.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;
import d.i.b.c_2;

import k.c0.c.a_2;
import k.c0.d.k_2;
import k.m_2;

final class StringPairRelaySupplier extends k_2<c_2<m_2<? extends String, ? extends o_2>>>
implements a_2<c_2<m_2<? extends String, ? extends o_2>>> {

    @Override
    public final c_2<m_2<? extends String, ? extends o_2>> invoke() {
        return c_2.p();
    }

    StringPairRelaySupplier() { super(0); }

    public static final StringPairRelaySupplier INSTANCE = new StringPairRelaySupplier();
}
