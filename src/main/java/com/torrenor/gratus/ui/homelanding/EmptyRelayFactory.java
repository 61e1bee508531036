/*
 * Zero-argument factory: each invoke returns what c_2.p() gives, typed for
 * HomeLandingItems.RowItem, through one shared INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import k.c0.d.k_2;

final class EmptyRelayFactory extends k_2<d.i.b.c_2<HomeLandingItems.RowItem>> implements k.c0.c.a_2<d.i.b.c_2<HomeLandingItems.RowItem>> {
    public static final EmptyRelayFactory INSTANCE = new EmptyRelayFactory();

    EmptyRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<HomeLandingItems.RowItem> invoke() {
        return d.i.b.c_2.p();
    }
}
