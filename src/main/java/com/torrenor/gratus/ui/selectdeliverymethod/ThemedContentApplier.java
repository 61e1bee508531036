/*
 * Styles an image model with the themed medium content text appearance and nests
 * ImageViewPaddingStyle, so the image's padding_m value comes from that class.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageModel;

final class ThemedContentApplier<T> implements StyleBuilderCallback<ImageModel.ImageModelBuilder> {
    public static final ThemedContentApplier instance = new ThemedContentApplier();

    @Override
    public final void buildStyle(ImageModel.ImageModelBuilder imageModelBuilder) {
        imageModelBuilder.v(R.style.TextAppearance_Content_Medium_Theme);
        imageModelBuilder.a(ImageViewPaddingStyle.instance);
    }
}
