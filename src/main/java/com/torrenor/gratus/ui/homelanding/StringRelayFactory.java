/*
 * Zero-argument factory whose invoke returns c_2.p() typed for String values, shared through its
 * stateless INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import k.c0.d.k_2;

final class StringRelayFactory extends k_2<d.i.b.c_2<String>> implements k.c0.c.a_2<d.i.b.c_2<String>> {
    public static final StringRelayFactory INSTANCE = new StringRelayFactory();

    StringRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<String> invoke() {
        return d.i.b.c_2.p();
    }
}
