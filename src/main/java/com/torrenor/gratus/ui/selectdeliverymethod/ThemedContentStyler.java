/*
 * Makes the same two settings as ThemedContentApplier but nests ImageViewStyle instead of
 * ImageViewPaddingStyle; both nested styles set padding_m, so the results match unless one of them
 * changes.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageModel;

final class ThemedContentStyler<T> implements StyleBuilderCallback<ImageModel.ImageModelBuilder> {
    public static final ThemedContentStyler instance = new ThemedContentStyler();

    @Override
    public final void buildStyle(ImageModel.ImageModelBuilder imageModelBuilder) {
        imageModelBuilder.v(R.style.TextAppearance_Content_Medium_Theme);
        imageModelBuilder.a(ImageViewStyle.instance);
    }
}
