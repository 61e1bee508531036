/*
 * Passes the TextAppearance_Title_Large_Theme style resource to a title style builder's a and the
 * padding_m dimension resource to its r.
 */
package com.torrenor.gratus.ui.homelanding;

import a.c.b_2.b_3;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class LargeTitleStyleInitializer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d_2<b_3> {
    @Override
    public final void a(b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Large_Theme);
        titleStyleBuilder.r(R.dimen.padding_m);
    }

    /**
     * LargeTitleItemStyleInitializer hands this instance to its title setter.
     */
    public static final LargeTitleStyleInitializer INSTANCE = new LargeTitleStyleInitializer();
}
