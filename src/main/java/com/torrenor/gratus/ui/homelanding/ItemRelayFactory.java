/*
 * Zero-argument factory whose invoke returns c_2.p() typed for RowItem values; its body matches
 * EmptyRelayFactory, so the two differ only by class.
 */
package com.torrenor.gratus.ui.homelanding;

import k.c0.d.k_2;

final class ItemRelayFactory extends k_2<d.i.b.c_2<HomeLandingItems.RowItem>> implements k.c0.c.a_2<d.i.b.c_2<HomeLandingItems.RowItem>> {
    public static final ItemRelayFactory INSTANCE = new ItemRelayFactory();

    ItemRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<HomeLandingItems.RowItem> invoke() {
        return d.i.b.c_2.p();
    }
}
