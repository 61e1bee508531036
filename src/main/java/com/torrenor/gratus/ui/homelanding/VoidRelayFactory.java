/*
 * Zero-argument factory returning c_2.p() typed for k.v, kept as one stateless shared INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import k.c0.d.k_2;
import k.v;

final class VoidRelayFactory extends k_2<d.i.b.c_2<v>> implements k.c0.c.a_2<d.i.b.c_2<v>> {
    public static final VoidRelayFactory INSTANCE = new VoidRelayFactory();

    VoidRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<v> invoke() {
        return d.i.b.c_2.p();
    }
}
