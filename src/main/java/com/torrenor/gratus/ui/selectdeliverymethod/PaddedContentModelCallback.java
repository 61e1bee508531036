/*
 * An Epoxy style callback for text models that sets R.style.TextAppearance_Content_Medium, then
 * gives r, q and p three different dimensions: padding_56, padding_l and padding_m. It never calls
 * t.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class PaddedContentModelCallback<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final PaddedContentModelCallback INSTANCE = new PaddedContentModelCallback();

    PaddedContentModelCallback() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder builder) {
        builder.textStyle(R.style.TextAppearance_Content_Medium);
        builder.r(R.dimen.padding_56);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_m);
    }
}
