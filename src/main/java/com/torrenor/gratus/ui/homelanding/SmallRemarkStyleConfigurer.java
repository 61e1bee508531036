/*
 * Shared remark text style for RemarkRowStyleConfigurer that applies the small white title
 * appearance and v(1). It is the smaller counterpart of RemarkStyleConfigurer and omits that
 * class's padding.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import a.c.b_2.b_3;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class SmallRemarkStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final SmallRemarkStyleConfigurer instance = new SmallRemarkStyleConfigurer();

    SmallRemarkStyleConfigurer() {
    }

    @Override
    public final void a(b_3 remarkStyleBuilder) {
        remarkStyleBuilder.a(R.style.TextAppearance_Title_Small_White);
        remarkStyleBuilder.v(1);
    }
}
