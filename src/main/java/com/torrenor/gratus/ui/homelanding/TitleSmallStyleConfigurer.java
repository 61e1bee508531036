/*
 * Shared title text style for SummaryRowStyleConfigurer: the small themed title appearance, v(1),
 * a rounded solid white drawable and two extra-small padding resources. It makes the same calls as
 * SmallTitleStyleConfigurer but is kept as a separate instance.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import a.c.b_2.b_3;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class TitleSmallStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final TitleSmallStyleConfigurer instance = new TitleSmallStyleConfigurer();

    TitleSmallStyleConfigurer() {
    }

    @Override
    public final void a(b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Small_Theme);
        titleStyleBuilder.v(1);
        titleStyleBuilder.b(R.drawable.shape_rectangle_rounded_solid_white);
        titleStyleBuilder.t(R.dimen.padding_xs);
        titleStyleBuilder.p(R.dimen.padding_xs);
    }
}
