/*
 * An Epoxy style callback for a SpacerModel builder that gives each of r, t, q and p the same
 * dimension, R.dimen.padding_l. It is stateless, so one INSTANCE is shared.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.SpacerModel;

final class LargePaddedModelCallbackTwo<T> implements StyleBuilderCallback<SpacerModel.SpacerModelBuilder> {
    public static final LargePaddedModelCallbackTwo INSTANCE = new LargePaddedModelCallbackTwo();

    LargePaddedModelCallbackTwo() {
    }

    @Override
    public final void buildStyle(SpacerModel.SpacerModelBuilder builder) {
        builder.r(R.dimen.padding_l);
        builder.t(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
