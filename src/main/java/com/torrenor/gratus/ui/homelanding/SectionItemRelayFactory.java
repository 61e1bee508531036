/*
 * Zero-argument factory whose invoke returns c_2.p() typed for ListSection.ListItemData values,
 * the section-level counterpart of the RowItem factories, through a stateless shared INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import k.c0.d.k_2;

final class SectionItemRelayFactory extends k_2<d.i.b.c_2<HomeLandingItems.ListSection.ListItemData>> implements k.c0.c.a_2<d.i.b.c_2<HomeLandingItems.ListSection.ListItemData>> {
    public static final SectionItemRelayFactory INSTANCE = new SectionItemRelayFactory();

    SectionItemRelayFactory() {
        super(0);
    }

    @Override
    public final d.i.b.c_2<HomeLandingItems.ListSection.ListItemData> invoke() {
        return d.i.b.c_2.p();
    }
}
