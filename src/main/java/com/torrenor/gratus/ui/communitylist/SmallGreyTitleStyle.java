/*
 * Styles a small grey title without calling a for a text appearance: the text_small dimension goes
 * through A, grey_9B9B9B through z, the literal 16 through v, and padding_l on t, r, p and q.
 */
package com.torrenor.gratus.ui.communitylist;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

import k.c0.d.j_2;

final class SmallGreyTitleStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final SmallGreyTitleStyle INSTANCE = new SmallGreyTitleStyle();

    @Override
    public final void a(a.c.b_2.b_3 title) {
        j_2.b(title, "title");
        title.A(R.dimen.text_small);
        title.z(R.color.grey_9B9B9B);
        title.v(16);
        title.t(R.dimen.padding_l);
        title.r(R.dimen.padding_l);
        title.p(R.dimen.padding_l);
        title.q(R.dimen.padding_l);
    }
}
