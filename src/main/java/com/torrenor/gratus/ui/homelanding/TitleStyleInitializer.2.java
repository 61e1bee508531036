package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

/**
 * A shared title style with a fixed text appearance. TitleModelBinder.TitleStyle differs by taking
 * it from the section data.
 */
final class TitleStyleInitializer<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final TitleStyleInitializer INSTANCE = new TitleStyleInitializer();

    TitleStyleInitializer() {
    }

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        k.c0.d.j_2.b(titleStyleBuilder, "titleStyleBuilder");
        a.c.b_2.b_3 titleStyleBuilder2 = titleStyleBuilder;
        titleStyleBuilder2.a(R.style.TextAppearance_Title_Large_White);
        titleStyleBuilder2.v(1);
    }
}
