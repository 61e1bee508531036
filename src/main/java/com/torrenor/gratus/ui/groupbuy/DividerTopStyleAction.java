/*
 * Divider style action for the top divider of each question row, reached through
 * DividerModelStyler. It passes the same l, d and b values as the other two divider actions.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class DividerTopStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.b.b_2.b_3> {
    public static final DividerTopStyleAction INSTANCE;

    @Override
    public final void a(a.b.b_2.b_3 dividerStyleBuilder) {
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        dividerStyleBuilder.b(R.color.base_separator);
    }

    static {
        DividerTopStyleAction instance = new DividerTopStyleAction();
        INSTANCE = instance;
    }
}
