/*
 * Applies padding_56, padding_l and padding_l to a padded style builder, the same three calls as
 * PaddedBoxStyler, so either class yields identical settings.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.PaddedStyleModel;

final class PaddedBoxTopStyler<T> implements StyleBuilderCallback<PaddedStyleModel.PaddedStyleBuilder> {
    public static final PaddedBoxTopStyler instance = new PaddedBoxTopStyler();

    @Override
    public final void buildStyle(PaddedStyleModel.PaddedStyleBuilder paddedStyleBuilder) {
        paddedStyleBuilder.r(R.dimen.padding_56);
        paddedStyleBuilder.q(R.dimen.padding_l);
        paddedStyleBuilder.p(R.dimen.padding_l);
    }
}
