/*
 * Holds the same single padding_m setting as ImageViewPaddingStyle and is used by
 * ThemedContentStyler, so the two can be changed independently.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import a.c.a_2.b_2;
import com.torrenor.gratus.R;
import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ImageViewStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<b_2> {
    public static final ImageViewStyle instance = new ImageViewStyle();

    @Override
    public final void a(b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.h(R.dimen.padding_m);
    }
}
