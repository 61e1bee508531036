/*
 * Style step that passes the shape_rectangle_rounded_solid_white_border_black_transparency_8dp
 * drawable to the builder's b method; CarouselStyleBinder applies the shared, stateless INSTANCE
 * before its padding calls.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class RoundedBackgroundStyle<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.b.a_2.b_2> {
    public static final RoundedBackgroundStyle INSTANCE = new RoundedBackgroundStyle();

    RoundedBackgroundStyle() {
    }

    @Override
    public final void a(a.b.a_2.b_2 epoxyRecyclerViewBuilder) {
        epoxyRecyclerViewBuilder.b(R.drawable.shape_rectangle_rounded_solid_white_border_black_transparency_8dp);
    }
}
