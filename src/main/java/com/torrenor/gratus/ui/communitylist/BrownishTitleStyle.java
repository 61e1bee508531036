/*
 * Applies fixed resource IDs to a title builder: the brownish-grey medium title text appearance
 * through a, then padding_m through t and padding_l through r.
 */
package com.torrenor.gratus.ui.communitylist;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

import k.c0.d.j_2;

final class BrownishTitleStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final BrownishTitleStyle INSTANCE = new BrownishTitleStyle();

    @Override
    public final void a(a.c.b_2.b_3 titleStyle) {
        j_2.b(titleStyle, "titleStyle");
        titleStyle.a(R.style.TextAppearance_Title_Medium_BrownishGrey);
        titleStyle.t(R.dimen.padding_m);
        titleStyle.r(R.dimen.padding_l);
    }
}
