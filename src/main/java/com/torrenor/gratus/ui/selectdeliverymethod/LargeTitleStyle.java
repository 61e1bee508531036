/*
 * A stateless title style whose a method gives the builder R.style.TextAppearance_Title_Large
 * through a() and R.dimen.padding_l through r(). One INSTANCE is shared.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.torrenor.gratus.R;

final class LargeTitleStyle<T extends d.a.a.k_2<? extends d.a.a.k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final LargeTitleStyle INSTANCE = new LargeTitleStyle();

    LargeTitleStyle() {
    }

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Large);
        titleStyleBuilder.r(R.dimen.padding_l);
    }
}
