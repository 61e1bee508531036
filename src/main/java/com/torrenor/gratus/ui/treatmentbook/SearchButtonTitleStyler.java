/*
 * Text styler chained from SearchButtonStyler. Unlike the other title stylers in these files, it
 * also carries the skittles_button_primary drawable and four padding_l values, on top of the
 * TextAppearance_Content_Medium_White style and the value 1.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

final class SearchButtonTitleStyler<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final SearchButtonTitleStyler INSTANCE = new SearchButtonTitleStyler<>();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium_White);
        titleStyleBuilder.b((int) R.drawable.skittles_button_primary);
        titleStyleBuilder.v(1);
        titleStyleBuilder.r(R.dimen.padding_l);
        titleStyleBuilder.t(R.dimen.padding_l);
        titleStyleBuilder.q(R.dimen.padding_l);
        titleStyleBuilder.p(R.dimen.padding_l);
    }
}
