/*
 * A stateless title style whose a method gives the builder R.style.TextAppearance_Content_Medium
 * and a gravity value. MediumTitleModelCallbackTwo passes its shared INSTANCE to titleStyle.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.torrenor.gratus.R;

final class TopStartGravityStyle<T extends d.a.a.k_2<? extends d.a.a.k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final TopStartGravityStyle INSTANCE = new TopStartGravityStyle();

    TopStartGravityStyle() {
    }

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        // Gravity.TOP | Gravity.START
        titleStyleBuilder.v(8388659);
    }
}
