/*
 * Singleton nested image style, reached through ChainedImageStyleCallback. Its only step passes
 * the padding_m dimension to h on the builder it receives.
 */
package com.torrenor.gratus.ui.selectcard;

import com.torrenor.gratus.R;

final class ImageViewStyleCallback<T extends d.a.a.k_2<? extends d.a.a.k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.c.a_2.b_2> {
    public static final ImageViewStyleCallback INSTANCE = new ImageViewStyleCallback();

    ImageViewStyleCallback() {
    }

    @Override
    public final void a(a.c.a_2.b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.h(R.dimen.padding_m);
    }
}
