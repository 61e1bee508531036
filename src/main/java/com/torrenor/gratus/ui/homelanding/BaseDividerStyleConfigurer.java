/*
 * Supplies one shared, stateless divider style callback that sets two fixed numeric values and the
 * base separator color on the builder it receives. SeparatorRowStyleConfigurer hands this instance
 * to its rows.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import a.b.b_2.b_3;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class BaseDividerStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final BaseDividerStyleConfigurer instance = new BaseDividerStyleConfigurer();

    BaseDividerStyleConfigurer() {
    }

    @Override
    public final void a(b_3 dividerStyleBuilder) {
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        // This color resource is the only difference from DividerStyleConfigurer.
        dividerStyleBuilder.b(R.color.base_separator);
    }
}
