/*
 * Configures an image builder with a transparent color resource through b, padding_l through r, t
 * and q, padding_m through p, the medium content text appearance, and the nested style from
 * ImageStyleInitializer.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageModel;

final class ImageItemBinder<T> implements u0<ImageModel.ImageModelBuilder> {
    /**
     * No item data is read, so a single INSTANCE covers every image row.
     */
    public static final ImageItemBinder INSTANCE = new ImageItemBinder();

    ImageItemBinder() {
    }

    @Override
    public final void a(ImageModel.ImageModelBuilder imageModelBuilder) {
        imageModelBuilder.b(R.color.transparent);
        ImageModel.ImageModelBuilder imageModelBuilder2 = imageModelBuilder;
        imageModelBuilder2.r(R.dimen.padding_l);
        ImageModel.ImageModelBuilder imageModelBuilder3 = imageModelBuilder2;
        imageModelBuilder3.t(R.dimen.padding_l);
        ImageModel.ImageModelBuilder imageModelBuilder4 = imageModelBuilder3;
        imageModelBuilder4.q(R.dimen.padding_l);
        ImageModel.ImageModelBuilder imageModelBuilder5 = imageModelBuilder4;
        imageModelBuilder5.p(R.dimen.padding_m);
        ImageModel.ImageModelBuilder imageModelBuilder6 = imageModelBuilder5;
        imageModelBuilder6.setTextAppearance(R.style.TextAppearance_Content_Medium);
        // The nested style is passed last, after the builder-level values; ImageStyleInitializer
        // adds padding_s through q on the inner image view style builder.
        imageModelBuilder6.style(ImageStyleInitializer.INSTANCE);
    }
}
