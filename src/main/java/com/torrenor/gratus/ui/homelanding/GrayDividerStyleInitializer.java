/*
 * Feeds a divider style builder three fixed values: -1 to l, 1 to d, and the grayD color resource
 * to b.
 */
package com.torrenor.gratus.ui.homelanding;

import a.b.b_2.b_3;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class GrayDividerStyleInitializer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d_2<b_3> {
    @Override
    public final void a(b_3 dividerStyleBuilder) {
        dividerStyleBuilder.l(-1);
        dividerStyleBuilder.d(1);
        dividerStyleBuilder.b(R.color.grayD);
    }

    /**
     * DividerItemStyleInitializer hands this instance to its divider setter.
     */
    public static final GrayDividerStyleInitializer INSTANCE = new GrayDividerStyleInitializer();
}
