/*
 * Title style action for the terms row, reached through TitleEndStyler. It uses the medium content
 * appearance, with 8388613 passed to v unchanged.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class TitleEndStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final TitleEndStyleAction INSTANCE;

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        titleStyleBuilder.v(8388613);
    }

    static {
        TitleEndStyleAction instance = new TitleEndStyleAction();
        INSTANCE = instance;
    }
}
