/*
 * Title style for mission item titles: white medium content text, the button_red drawable passed
 * to b, 1 passed to v and padding_s on each of r, t, q and p. ButtonStyleCallback applies it
 * through INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class TitleAccentStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<a.c.b_2.b_3> {
    public static final TitleAccentStyle INSTANCE = new TitleAccentStyle();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium_White);
        titleStyleBuilder.b(R.drawable.button_red);
        titleStyleBuilder.v(1);
        titleStyleBuilder.r(R.dimen.padding_s);
        titleStyleBuilder.t(R.dimen.padding_s);
        titleStyleBuilder.q(R.dimen.padding_s);
        titleStyleBuilder.p(R.dimen.padding_s);
    }
}
