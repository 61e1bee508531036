/*
 * Shared image-view style, reached through INSTANCE, that passes the literal 72 to m and -2 to c;
 * ItemStyleCallback applies it to section images.
 */
package com.torrenor.gratus.ui.homelanding;

import d.a.a.k_2;

final class ImageViewSizeStyle<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
    implements d.a.a.q.d_2<a.c.a_2.b_2> {

    public static final ImageViewSizeStyle INSTANCE = new ImageViewSizeStyle();

    @Override
    public final void a(a.c.a_2.b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.m(72);
        imageViewStyleBuilder.c(-2);
    }
}
