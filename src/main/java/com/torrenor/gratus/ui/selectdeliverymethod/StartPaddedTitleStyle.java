/*
 * A stateless title style whose a method gives the builder R.style.TextAppearance_Content_Medium
 * through a() and R.dimen.padding_l through r(). PaddedTitleLinkModelCallback uses its INSTANCE.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.torrenor.gratus.R;

final class StartPaddedTitleStyle<T extends d.a.a.k_2<? extends d.a.a.k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final StartPaddedTitleStyle INSTANCE = new StartPaddedTitleStyle();

    StartPaddedTitleStyle() {
    }

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        titleStyleBuilder.r(R.dimen.padding_l);
    }
}
