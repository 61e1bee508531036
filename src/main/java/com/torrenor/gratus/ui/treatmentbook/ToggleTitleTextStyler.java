/*
 * Text styler chained from ToggleTitleStyler. It gives the toggle title the
 * TextAppearance_Title_Medium style and the value 1, the same calls as RemarkTitleStyler.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

final class ToggleTitleTextStyler<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final ToggleTitleTextStyler INSTANCE = new ToggleTitleTextStyler<>();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Medium);
        titleStyleBuilder.v(1);
    }
}
