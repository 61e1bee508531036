/*
 * Shared image-section remark style that passes TextAppearance_Title_Small_White to a and the same
 * literal 1 to v as TitleSmallThemeStyle, with no background or padding set.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class TitleSmallWhiteStyle<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
    implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final TitleSmallWhiteStyle INSTANCE = new TitleSmallWhiteStyle();

    @Override
    public final void a(a.c.b_2.b_3 remarkStyleBuilder) {
        remarkStyleBuilder.a(R.style.TextAppearance_Title_Small_White);
        remarkStyleBuilder.v(1);
    }
}
