/*
 * Divider style that passes -1 to l, 1 to d and the base_separator color to b;
 * DividerStyleCallback applies it through INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class DividerStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<a.b.b_2.b_3> {
    public static final DividerStyle INSTANCE = new DividerStyle();

    @Override
    public final void a(a.b.b_2.b_3 dividerStyleBuilder) {
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        dividerStyleBuilder.b(R.color.base_separator);
    }
}
