package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ContentMediumTitleStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<a.c.b_2.b_3> {
    public static final ContentMediumTitleStyle INSTANCE = new ContentMediumTitleStyle();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        titleStyleBuilder.r(R.dimen.padding_m);
    }
}
