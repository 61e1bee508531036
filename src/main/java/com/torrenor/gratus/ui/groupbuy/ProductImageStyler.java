/*
 * Style for the tutorial toggle row, built only when a banner is present. It sets the white medium
 * content title appearance, applies ImageViewStyleAction to the image and passes the theme color
 * to b.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageModel;

final class ProductImageStyler<T> implements StyleBuilderCallback<ImageModel.ImageModelBuilder> {
    public static final ProductImageStyler INSTANCE;

    @Override
    public final void buildStyle(ImageModel.ImageModelBuilder imageModelBuilder) {
        imageModelBuilder.titleTextAppearance(R.style.TextAppearance_Content_Medium_White);
        imageModelBuilder.imageStyle(ImageViewStyleAction.INSTANCE);
        imageModelBuilder.b(R.color.theme);

        imageModelBuilder.r(R.dimen.padding_l);

        // Medium padding goes to t and p, large padding to r and q, as in PopupContentStyler.
        imageModelBuilder.t(R.dimen.padding_m);

        imageModelBuilder.q(R.dimen.padding_l);
        imageModelBuilder.p(R.dimen.padding_m);
    }

    static {
        ProductImageStyler instance = new ProductImageStyler();
        INSTANCE = instance;
    }
}
