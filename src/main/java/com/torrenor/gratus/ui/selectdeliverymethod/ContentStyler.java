/*
 * Builds a text style by first nesting ContentMediumTitleStyle and then setting four paddings:
 * padding_l three times and padding_xl last.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ContentStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    /**
     * Shared stateless instance, like the other stylers in this package.
     */
    public static final ContentStyler instance = new ContentStyler();

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.a(ContentMediumTitleStyle.instance);
        textStyleBuilder.r(R.dimen.padding_l);
        textStyleBuilder.t(R.dimen.padding_l);
        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_xl);
    }
}
