/*
 * An Epoxy style callback for a BoxStyleModel builder. It gives the title StartPaddedTitleStyle,
 * then sets r, q and p to padding_56, padding_l and padding_m, as the padded text callbacks do.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BoxStyleModel;

final class PaddedTitleLinkModelCallback<T> implements StyleBuilderCallback<BoxStyleModel.BoxStyleBuilder> {
    public static final PaddedTitleLinkModelCallback INSTANCE = new PaddedTitleLinkModelCallback();

    PaddedTitleLinkModelCallback() {
    }

    @Override
    public final void buildStyle(BoxStyleModel.BoxStyleBuilder builder) {
        builder.titleStyle(StartPaddedTitleStyle.INSTANCE);
        builder.r(R.dimen.padding_56);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_m);
    }
}
