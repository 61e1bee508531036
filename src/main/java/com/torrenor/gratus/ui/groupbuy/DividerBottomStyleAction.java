/*
 * Divider style action reached through DividerBottomStyler for the divider placed between an
 * expanded question row and its answer. Its three calls match DividerStyleAction and
 * DividerTopStyleAction.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class DividerBottomStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.b.b_2.b_3> {
    public static final DividerBottomStyleAction INSTANCE;

    @Override
    public final void a(a.b.b_2.b_3 dividerStyleBuilder) {
        // -1 and 1 are passed to l and d unchanged, then the separator color to b.
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        dividerStyleBuilder.b(R.color.base_separator);
    }

    static {
        DividerBottomStyleAction instance = new DividerBottomStyleAction();
        INSTANCE = instance;
    }
}
