/*
 * Nested style callback that gives its builder the medium content text appearance and the integer
 * 17; ContentStyler passes its shared instance into a text style builder.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import a.c.b_2.b_3;
import com.torrenor.gratus.R;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ContentMediumTitleStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final ContentMediumTitleStyle instance = new ContentMediumTitleStyle();

    @Override
    public final void a(b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        titleStyleBuilder.v(17);
    }
}
