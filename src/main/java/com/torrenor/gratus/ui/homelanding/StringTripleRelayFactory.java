/*
 * Zero-argument factory returning c_2.p() typed for q_2 triples of String, String and o_2; it
 * mirrors MiddleRelayFactory with the o_2 slot moved from second to last.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;

import k.c0.d.k_2;
import k.q_2;

final class StringTripleRelayFactory extends k_2<d.i.b.c_2<q_2<? extends String, ? extends String, ? extends o_2>>> implements k.c0.c.a_2<d.i.b.c_2<q_2<? extends String, ? extends String, ? extends o_2>>> {
    public static final StringTripleRelayFactory INSTANCE = new StringTripleRelayFactory();

    StringTripleRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<q_2<? extends String, ? extends String, ? extends o_2>> invoke() {
        return d.i.b.c_2.p();
    }
}
