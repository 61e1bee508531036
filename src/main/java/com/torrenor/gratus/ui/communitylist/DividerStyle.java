/*
 * Sets a divider builder's values: -1 through l and 1 through d, both raw ints rather than
 * resource IDs, and the white_line color resource through b.
 */
package com.torrenor.gratus.ui.communitylist;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

import k.c0.d.j_2;

final class DividerStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.b.b_2.b_3> {
    /**
     * ThinDividerStyle makes the same three calls with the same arguments.
     */
    public static final DividerStyle INSTANCE = new DividerStyle();

    @Override
    public final void a(a.b.b_2.b_3 dividerStyleBuilder) {
        j_2.b(dividerStyleBuilder, "dividerStyleBuilder");
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        dividerStyleBuilder.b(R.color.white_line);
    }
}
