/*
 * Shared title text style nested by ItemWhiteStyleConfigurer, applying the large white title
 * appearance and v(1). Unlike TitleStyleConfigurer, it sets no padding.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import a.c.b_2.b_3;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class TitleWhiteStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final TitleWhiteStyleConfigurer instance = new TitleWhiteStyleConfigurer();

    TitleWhiteStyleConfigurer() {
    }

    @Override
    public final void a(b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Large_White);
        titleStyleBuilder.v(1);
    }
}
