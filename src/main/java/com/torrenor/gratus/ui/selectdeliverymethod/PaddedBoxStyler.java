/*
 * Sets a padded style builder to padding_56 followed by two padding_l values, the same as
 * PaddedBoxTopStyler, through a shared stateless instance.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.PaddedStyleModel;

final class PaddedBoxStyler<T> implements StyleBuilderCallback<PaddedStyleModel.PaddedStyleBuilder> {
    public static final PaddedBoxStyler instance = new PaddedBoxStyler();

    @Override
    public final void buildStyle(PaddedStyleModel.PaddedStyleBuilder paddedStyleBuilder) {
        paddedStyleBuilder.r(R.dimen.padding_56);
        paddedStyleBuilder.q(R.dimen.padding_l);
        paddedStyleBuilder.p(R.dimen.padding_l);
    }
}
