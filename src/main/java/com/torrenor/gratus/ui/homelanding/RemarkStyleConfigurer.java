/*
 * Shared remark text style for SummaryRowStyleConfigurer: the medium white title appearance, v(1)
 * and one medium padding resource. SmallRemarkStyleConfigurer uses the small appearance and no
 * padding.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import a.c.b_2.b_3;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class RemarkStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_3> {
    public static final RemarkStyleConfigurer instance = new RemarkStyleConfigurer();

    RemarkStyleConfigurer() {
    }

    @Override
    public final void a(b_3 remarkStyleBuilder) {
        remarkStyleBuilder.a(R.style.TextAppearance_Title_Medium_White);
        remarkStyleBuilder.v(1);
        remarkStyleBuilder.t(R.dimen.padding_m);
    }
}
