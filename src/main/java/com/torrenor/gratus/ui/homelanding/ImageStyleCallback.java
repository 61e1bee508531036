/*
 * Gives an image-view builder the shared ImageViewStyle and the same padding_m dimension on each
 * of t, p, r and q.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageViewModel;

final class ImageStyleCallback<T> implements u0<ImageViewModel.ImageViewBuilder> {
    public static final ImageStyleCallback INSTANCE = new ImageStyleCallback();

    @Override
    public final void a(ImageViewModel.ImageViewBuilder it) {
        it.imageStyle(ImageViewStyle.INSTANCE);
        it.t(R.dimen.padding_m);
        it.p(R.dimen.padding_m);
        it.r(R.dimen.padding_m);
        it.q(R.dimen.padding_m);
    }
}
