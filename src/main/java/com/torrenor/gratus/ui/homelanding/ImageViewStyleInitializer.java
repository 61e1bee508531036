/*
 * Feeds an image view style builder two fixed raw values, 40 to m and -2 to c, through one shared
 * INSTANCE that keeps no state.
 */
package com.torrenor.gratus.ui.homelanding;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ImageViewStyleInitializer<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d_2<a.c.a_2.b_2> {
    @Override
    public final void a(a.c.a_2.b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.m(40);
        imageViewStyleBuilder.c(-2);
    }

    public static final ImageViewStyleInitializer INSTANCE = new ImageViewStyleInitializer();
}
