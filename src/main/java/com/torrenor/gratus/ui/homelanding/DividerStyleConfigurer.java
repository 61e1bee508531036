/*
 * Shared divider style callback used by DividerRowStyleConfigurer; it sets the same two numeric
 * values as BaseDividerStyleConfigurer but applies the grayB color resource instead of the base
 * separator color.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import a.b.b_2.b_3;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class DividerStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final DividerStyleConfigurer instance = new DividerStyleConfigurer();

    DividerStyleConfigurer() {
    }

    @Override
    public final void a(b_3 dividerStyleBuilder) {
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        dividerStyleBuilder.b(R.color.grayB);
    }
}
