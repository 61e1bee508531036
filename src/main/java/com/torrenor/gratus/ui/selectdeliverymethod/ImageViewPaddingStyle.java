/*
 * Nested style callback that passes padding_m to its image view builder; ThemedContentApplier
 * hands its shared instance to an image model builder.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import a.c.a_2.b_2;
import com.torrenor.gratus.R;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ImageViewPaddingStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_2> {
    public static final ImageViewPaddingStyle instance = new ImageViewPaddingStyle();

    @Override
    public final void a(b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.h(R.dimen.padding_m);
    }
}
