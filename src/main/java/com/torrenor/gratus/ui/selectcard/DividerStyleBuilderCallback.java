/*
 * Singleton nested style for the divider line, supplied by DividerStyleCallback. It passes -1 to
 * l, 1 to d, and the base_separator colour resource to b.
 */
package com.torrenor.gratus.ui.selectcard;

import com.torrenor.gratus.R;

final class DividerStyleBuilderCallback<T extends d.a.a.k_2<? extends d.a.a.k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.b.b_2.b_3> {
    public static final DividerStyleBuilderCallback INSTANCE = new DividerStyleBuilderCallback();

    DividerStyleBuilderCallback() {
    }

    @Override
    public final void a(a.b.b_2.b_3 dividerStyleBuilder) {
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        dividerStyleBuilder.b(R.color.base_separator);
    }
}
