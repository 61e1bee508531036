/*
 * Styles a large title: applies the large themed title text appearance, then padding_l through t,
 * r, p and q alike, and the value 17 through v.
 */
package com.torrenor.gratus.ui.communitylist;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

import k.c0.d.j_2;

final class LargeTitleStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final LargeTitleStyle INSTANCE = new LargeTitleStyle();

    @Override
    public final void a(a.c.b_2.b_3 title) {
        j_2.b(title, "title");
        title.a(R.style.TextAppearance_Title_Large_Theme);
        title.t(R.dimen.padding_l);
        title.r(R.dimen.padding_l);
        title.p(R.dimen.padding_l);
        title.q(R.dimen.padding_l);
        // 17 is a literal, not a resource ID; ContentTitleStyle passes the same value through v.
        title.v(17);
    }
}
