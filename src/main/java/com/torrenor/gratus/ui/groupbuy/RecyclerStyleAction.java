/*
 * Recycler view style action for a bordered contents block, reached through RecyclerStyler. It
 * passes R.drawable.shape_rectangle_rounded_border_red_8dp to b.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class RecyclerStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.b.a_2.b_2> {
    public static final RecyclerStyleAction INSTANCE;

    @Override
    public final void a(a.b.a_2.b_2 epoxyRecyclerViewStyle) {
        epoxyRecyclerViewStyle.b(R.drawable.shape_rectangle_rounded_border_red_8dp);
    }

    static {
        RecyclerStyleAction instance = new RecyclerStyleAction();
        INSTANCE = instance;
    }
}
