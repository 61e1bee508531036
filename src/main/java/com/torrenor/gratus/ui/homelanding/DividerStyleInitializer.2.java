package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

/**
 * A shared, stateless divider style. Its values are constants, so one instance serves every
 * divider.
 */
final class DividerStyleInitializer<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.b.b_2.b_3> {
    public static final DividerStyleInitializer INSTANCE = new DividerStyleInitializer();

    DividerStyleInitializer() {
    }

    @Override
    public final void a(a.b.b_2.b_3 dividerStyleBuilder) {
        k.c0.d.j_2.b(dividerStyleBuilder, "dividerStyleBuilder");
        a.b.b_2.b_3 dividerStyleBuilder2 = dividerStyleBuilder;
        dividerStyleBuilder2.l(-1);
        a.b.b_2.b_3 dividerStyleBuilder22 = dividerStyleBuilder2;
        dividerStyleBuilder22.d(1);
        dividerStyleBuilder22.b(R.color.grayB);
    }
}
