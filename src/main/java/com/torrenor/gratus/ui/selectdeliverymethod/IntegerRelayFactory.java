/*
 * Zero-argument factory typed over Integer whose invoke returns the result of d.i.b.c_2.p(); its
 * INSTANCE keeps no fields and can be shared.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

final class IntegerRelayFactory extends k.c0.d.k_2<d.i.b.c_2<Integer>> implements k.c0.c.a_2<d.i.b.c_2<Integer>> {
    public static final IntegerRelayFactory INSTANCE = new IntegerRelayFactory();

    IntegerRelayFactory() {
        super(0);
    }

    @Override // k.c0.c.a_2
    public final d.i.b.c_2<Integer> invoke() {
        return d.i.b.c_2.p();
    }
}
