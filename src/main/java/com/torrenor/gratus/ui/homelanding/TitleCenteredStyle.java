/*
 * Title style that passes padding_m to t and 17 to v; TagModelCallback applies it to media-item
 * titles through the shared INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class TitleCenteredStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<a.c.b_2.b_3> {
    public static final TitleCenteredStyle INSTANCE = new TitleCenteredStyle();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.t(R.dimen.padding_m);
        titleStyleBuilder.v(17);
    }
}
