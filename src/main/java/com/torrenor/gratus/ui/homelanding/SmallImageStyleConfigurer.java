/*
 * Shared image view style for RemarkRowStyleConfigurer, with the same calls and values as
 * ImageStyleConfigurer. It is a separate instance, so editing one leaves the other unchanged.
 */
package com.torrenor.gratus.ui.homelanding;

import a.c.a_2.b_2;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class SmallImageStyleConfigurer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_2> {
    public static final SmallImageStyleConfigurer instance = new SmallImageStyleConfigurer();

    SmallImageStyleConfigurer() {
    }

    @Override
    public final void a(b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.m(72);
        imageViewStyleBuilder.c(-2);
    }
}
