/*
 * Styles a text model with the medium content text appearance and three padding dimensions;
 * buildStyle receives the builder through the shared stateless instance.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ContentMediumSpacingStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final ContentMediumSpacingStyler instance = new ContentMediumSpacingStyler();

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.v(R.style.TextAppearance_Content_Medium);
        // Uses padding_l where ContentMediumStyler and ContentTextStyler use padding_56, while the
        // other two values match theirs.
        textStyleBuilder.r(R.dimen.padding_l);
        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_s);
    }
}
