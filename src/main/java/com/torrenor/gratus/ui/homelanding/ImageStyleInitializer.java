/*
 * Style callback for an image view style builder that passes padding_s through q; ImageItemBinder
 * hands its INSTANCE to the image builder's style.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class ImageStyleInitializer<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.c.a_2.b_2> {
    public static final ImageStyleInitializer INSTANCE = new ImageStyleInitializer();

    ImageStyleInitializer() {
    }

    @Override
    public final void a(a.c.a_2.b_2 imageViewStyleBuilder) {
        k.c0.d.j_2.b(imageViewStyleBuilder, "imageViewStyleBuilder");
        imageViewStyleBuilder.q(R.dimen.padding_s);
    }
}
