/*
 * Style callback for the title style builder used by TitleLargeBinder: it applies the
 * TextAppearance_Title_Large appearance through a and padding_m through r. It reads no item data,
 * so a single INSTANCE is shared.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class TitleLargeInitializer<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final TitleLargeInitializer INSTANCE = new TitleLargeInitializer();

    TitleLargeInitializer() {
    }

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        k.c0.d.j_2.b(titleStyleBuilder, "titleStyleBuilder");
        a.c.b_2.b_3 titleStyleBuilder2 = titleStyleBuilder;
        titleStyleBuilder2.a(R.style.TextAppearance_Title_Large);
        titleStyleBuilder2.r(R.dimen.padding_m);
    }
}
