/*
 * Image-view style that only passes padding_s to q; TransparentStyleCallback uses it as the image
 * style beside the green description text.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;
import d.a.a.q.d_2;

final class ImageViewPaddingStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>> implements d_2<a.c.a_2.b_2> {
    public static final ImageViewPaddingStyle INSTANCE = new ImageViewPaddingStyle();

    @Override
    public final void a(a.c.a_2.b_2 imageViewStyleBuilder) {
        imageViewStyleBuilder.q(R.dimen.padding_s);
    }
}
