/*
 * Title style action for answer text, reached through PopupContentStyler. It pairs the medium
 * content appearance with the brownish grey color passed to z.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class PopupTitleStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final PopupTitleStyleAction INSTANCE;

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        titleStyleBuilder.z(R.color.brownish_grey);
    }

    static {
        PopupTitleStyleAction instance = new PopupTitleStyleAction();
        INSTANCE = instance;
    }
}
