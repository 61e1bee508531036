/*
 * Style for the add-card image-and-title row. It passes the medium theme text appearance to v,
 * then hands the nested image style to ImageViewStyleCallback.INSTANCE, which holds the image's
 * own styling.
 */
package com.torrenor.gratus.ui.selectcard;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageModel;

final class ChainedImageStyleCallback<T> implements StyleBuilderCallback<ImageModel.ImageModelBuilder> {
    public static final ChainedImageStyleCallback INSTANCE = new ChainedImageStyleCallback();

    ChainedImageStyleCallback() {
    }

    @Override
    public final void buildStyle(ImageModel.ImageModelBuilder imageModelBuilder) {
        imageModelBuilder.v(R.style.TextAppearance_Content_Medium_Theme);
        imageModelBuilder.imageStyle(ImageViewStyleCallback.INSTANCE);
    }
}
