/*
 * Styles a button-like title: white medium title text appearance, the right-rounded darkish pink
 * drawable through b, padding_m on t, p, r and q, and the white color through z.
 */
package com.torrenor.gratus.ui.communitylist;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

import k.c0.d.j_2;

final class RightRoundedPinkButtonStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final RightRoundedPinkButtonStyle INSTANCE = new RightRoundedPinkButtonStyle();

    @Override
    public final void a(a.c.b_2.b_3 button) {
        j_2.b(button, "button");
        button.a(R.style.TextAppearance_Title_Medium_White);
        button.b(R.drawable.shape_rectangle_rounded_right_solid_darkish_pink);
        button.t(R.dimen.padding_m);
        button.p(R.dimen.padding_m);
        button.r(R.dimen.padding_m);
        button.q(R.dimen.padding_m);
        button.z(R.color.white);
        // 16 is a literal rather than a resource ID; SmallGreyTitleStyle passes the same value
        // through v.
        button.v(16);
    }
}
