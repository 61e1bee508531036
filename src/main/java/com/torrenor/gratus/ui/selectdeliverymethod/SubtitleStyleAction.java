/*
 * Passes the Content_Medium text appearance and a fixed gravity value to an a.c.b_2.b_3 title
 * style builder. SubtitleStyleBinder applies the shared INSTANCE, which holds no state.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.torrenor.gratus.R;

final class SubtitleStyleAction<T extends d.a.a.k_2<? extends d.a.a.k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final SubtitleStyleAction INSTANCE = new SubtitleStyleAction();

    SubtitleStyleAction() {
    }

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        k.c0.d.j_2.b(titleStyleBuilder, "titleStyleBuilder");
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        // Gravity.TOP | Gravity.START
        titleStyleBuilder.v(8388659);
    }
}
