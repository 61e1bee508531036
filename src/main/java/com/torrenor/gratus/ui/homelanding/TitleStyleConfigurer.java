/*
 * Shared title text style nested by ItemStyleConfigurer, applying the large title appearance and
 * one medium padding resource. TitleWhiteStyleConfigurer is its white counterpart.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import a.c.b_2.b_3;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class TitleStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final TitleStyleConfigurer instance = new TitleStyleConfigurer();

    TitleStyleConfigurer() {
    }

    @Override
    public final void a(b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Large);
        titleStyleBuilder.r(R.dimen.padding_m);
    }
}
