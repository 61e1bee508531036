/*
 * Shared image-section title style that passes TextAppearance_Title_Small_Theme to a, the literal
 * 1 to v, shape_rectangle_rounded_solid_white to b, and padding_xs to t and p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class TitleSmallThemeStyle<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
    implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final TitleSmallThemeStyle INSTANCE = new TitleSmallThemeStyle();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Small_Theme);
        titleStyleBuilder.v(1);
        titleStyleBuilder.b(R.drawable.shape_rectangle_rounded_solid_white);
        titleStyleBuilder.t(R.dimen.padding_xs);
        titleStyleBuilder.p(R.dimen.padding_xs);
    }
}
