/*
 * An Epoxy style callback for a PaddedStyleModel builder that gives r padding_56, q padding_l and
 * p padding_m, the same three dimensions the other padded text callbacks use.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.PaddedStyleModel;

final class PaddedModelCallback<T> implements StyleBuilderCallback<PaddedStyleModel.PaddedStyleBuilder> {
    public static final PaddedModelCallback INSTANCE = new PaddedModelCallback();

    PaddedModelCallback() {
    }

    @Override
    public final void buildStyle(PaddedStyleModel.PaddedStyleBuilder builder) {
        builder.r(R.dimen.padding_56);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_m);
    }
}
