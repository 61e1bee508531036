/*
 * Style callback that passes the rounded rectangle drawable resource through b to an epoxy
 * recycler view style builder; RecyclerViewStyleBinder hands its INSTANCE to the builder's style.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class RecyclerViewStyleInitializer<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.b.a_2.b_2> {
    public static final RecyclerViewStyleInitializer INSTANCE = new RecyclerViewStyleInitializer();

    RecyclerViewStyleInitializer() {
    }

    @Override
    public final void a(a.b.a_2.b_2 epoxyRecyclerViewStyle) {
        k.c0.d.j_2.b(epoxyRecyclerViewStyle, "epoxyRecyclerViewStyle");
        epoxyRecyclerViewStyle.b(R.drawable.shape_rectangle_rounded_solid_white_border_black_transparency_8dp);
    }
}
