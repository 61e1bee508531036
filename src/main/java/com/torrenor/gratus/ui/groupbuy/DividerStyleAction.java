/*
 * Divider style action used only by DividerStyler, which styles the single divider closing the
 * questions section. It passes -1 to l, 1 to d and the separator color to b.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class DividerStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.b.b_2.b_3> {
    public static final DividerStyleAction INSTANCE;

    @Override
    public final void a(a.b.b_2.b_3 dividerStyleBuilder) {
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        dividerStyleBuilder.b(R.color.base_separator);
    }

    static {
        DividerStyleAction instance = new DividerStyleAction();
        INSTANCE = instance;
    }
}
