/*
 * Text styler chained from SearchSecondButtonStyler. It sets only the
 * TextAppearance_Content_Medium_White style and the value 1, and leaves the drawable to the outer
 * styler.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

final class SearchSecondButtonTitleStyler<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final SearchSecondButtonTitleStyler INSTANCE = new SearchSecondButtonTitleStyler<>();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium_White);
        titleStyleBuilder.v(1);
    }
}
