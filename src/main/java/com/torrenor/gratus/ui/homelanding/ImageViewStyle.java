/*
 * Image-view style passing the fixed values 105 to m and 80 to d; ImageStyleCallback uses it
 * through the shared INSTANCE.
 */
package com.torrenor.gratus.ui.homelanding;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ImageViewStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<a.c.a_2.b_2> {
    public static final ImageViewStyle INSTANCE = new ImageViewStyle();

    @Override
    public final void a(a.c.a_2.b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.m(105);
        imageViewStyleBuilder.d(80);
    }
}
