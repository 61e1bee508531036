/*
 * Zero-argument factory typed over k.v whose invoke returns the result of d.i.b.c_2.p(); the
 * INSTANCE keeps no fields and is shared.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import k.v;

final class UnitRelayFactoryThree extends k.c0.d.k_2<d.i.b.c_2<v>> implements k.c0.c.a_2<d.i.b.c_2<v>> {
    public static final UnitRelayFactoryThree INSTANCE = new UnitRelayFactoryThree();

    UnitRelayFactoryThree() {
        super(0);
    }

    @Override // k.c0.c.a_2
    public final d.i.b.c_2<v> invoke() {
        return d.i.b.c_2.p();
    }
}
