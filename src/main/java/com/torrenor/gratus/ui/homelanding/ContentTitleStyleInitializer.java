/*
 * Passes the TextAppearance_Content_Medium style resource to a title style builder's a and the
 * padding_m dimension resource to its r.
 */
package com.torrenor.gratus.ui.homelanding;

import a.c.b_2.b_3;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ContentTitleStyleInitializer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d_2<b_3> {
    @Override
    public final void a(b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        titleStyleBuilder.r(R.dimen.padding_m);
    }

    /**
     * Holds no state, so this one instance serves every use, including
     * ContentTitleItemStyleInitializer's title setter.
     */
    public static final ContentTitleStyleInitializer INSTANCE = new ContentTitleStyleInitializer();
}
