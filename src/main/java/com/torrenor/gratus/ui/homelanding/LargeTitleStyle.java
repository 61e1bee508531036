/*
 * Shared title text style that passes TextAppearance_Title_Large_Theme to a and padding_m to r;
 * LargeTitleBlockStyle nests it through INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class LargeTitleStyle<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
    implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final LargeTitleStyle INSTANCE = new LargeTitleStyle();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Large_Theme);
        titleStyleBuilder.r(R.dimen.padding_m);
    }
}
