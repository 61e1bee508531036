/*
 * Title style action reached through TwoTabsTitleStyler, which styles testimonial titles. It sets
 * the themed medium title appearance and passes 1 to v.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class TwoTabsTitleStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final TwoTabsTitleStyleAction INSTANCE;

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Medium_Theme);
        titleStyleBuilder.v(1);
    }

    static {
        TwoTabsTitleStyleAction instance = new TwoTabsTitleStyleAction();
        INSTANCE = instance;
    }
}
