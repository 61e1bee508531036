/*
 * Nested title style that sets the large title text appearance and padding_l; TitleLargeApplier
 * applies it to box style builders through the shared instance.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import a.c.b_2.b_3;
import com.torrenor.gratus.R;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class TitleLargeStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final TitleLargeStyle instance = new TitleLargeStyle();

    @Override
    public final void a(b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Large);
        titleStyleBuilder.r(R.dimen.padding_l);
    }
}
