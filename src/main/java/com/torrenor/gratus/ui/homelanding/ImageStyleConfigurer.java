/*
 * Shared image view style callback used by SummaryRowStyleConfigurer; it applies two fixed numeric
 * values and matches SmallImageStyleConfigurer call for call.
 */
package com.torrenor.gratus.ui.homelanding;

import a.c.a_2.b_2;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ImageStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_2> {
    public static final ImageStyleConfigurer instance = new ImageStyleConfigurer();

    ImageStyleConfigurer() {
    }

    @Override
    public final void a(b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.m(72);
        imageViewStyleBuilder.c(-2);
    }
}
