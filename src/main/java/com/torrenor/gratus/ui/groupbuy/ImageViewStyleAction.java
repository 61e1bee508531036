/*
 * Image style action that ProductImageStyler applies to the tutorial row's image. It passes only
 * the large padding dimension to h.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class ImageViewStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.a_2.b_2> {
    public static final ImageViewStyleAction INSTANCE;

    @Override
    public final void a(a.c.a_2.b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.h(R.dimen.padding_l);
    }

    static {
        ImageViewStyleAction instance = new ImageViewStyleAction();
        INSTANCE = instance;
    }
}
