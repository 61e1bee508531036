/*
 * Styles content titles with the medium content text appearance, the bg_mission_rule color through
 * z, the value 17 through v, and padding_l through t and p only.
 */
package com.torrenor.gratus.ui.communitylist;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

import k.c0.d.j_2;

final class ContentTitleStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final ContentTitleStyle INSTANCE = new ContentTitleStyle();

    @Override
    public final void a(a.c.b_2.b_3 title) {
        j_2.b(title, "title");
        title.a(R.style.TextAppearance_Content_Medium);
        title.z(R.color.bg_mission_rule);
        // A raw int, not a resource ID like the calls around it.
        title.v(17);
        title.t(R.dimen.padding_l);
        title.p(R.dimen.padding_l);
    }
}
