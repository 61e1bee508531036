/*
 * Passes the Content_Medium text appearance and a fixed gravity value to a title style builder.
 * The body matches HeaderStyleAction, SubtitleStyleAction and TitleStyleAction, and
 * ItemStyleBinder applies it.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.torrenor.gratus.R;

final class ItemStyleAction<T extends d.a.a.k_2<? extends d.a.a.k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final ItemStyleAction INSTANCE = new ItemStyleAction();

    ItemStyleAction() {
    }

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        k.c0.d.j_2.b(titleStyleBuilder, "titleStyleBuilder");
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        // Gravity.TOP | Gravity.START
        titleStyleBuilder.v(8388659);
    }
}
