/*
 * Zero-argument factory returning c_2.p() typed for q_2 triples of String, o_2 and String, with
 * o_2 in the middle slot; in StringTripleRelayFactory it comes last instead.
 */
package com.torrenor.gratus.ui.homelanding;

import d.g.c.o_2;

import k.c0.d.k_2;
import k.q_2;

final class MiddleRelayFactory extends k_2<d.i.b.c_2<q_2<? extends String, ? extends o_2, ? extends String>>> implements k.c0.c.a_2<d.i.b.c_2<q_2<? extends String, ? extends o_2, ? extends String>>> {
    public static final MiddleRelayFactory INSTANCE = new MiddleRelayFactory();

    MiddleRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<q_2<? extends String, ? extends o_2, ? extends String>> invoke() {
        return d.i.b.c_2.p();
    }
}
