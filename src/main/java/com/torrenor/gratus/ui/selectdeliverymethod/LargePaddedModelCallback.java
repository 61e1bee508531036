/*
 * An Epoxy style callback for a PaddedContainerModel builder that passes the same dimension,
 * R.dimen.padding_l, to each of r, t, q and p. It keeps no state, so the single INSTANCE is
 * reused.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.PaddedContainerModel;

final class LargePaddedModelCallback<T> implements StyleBuilderCallback<PaddedContainerModel.PaddedContainerStyleBuilder> {
    public static final LargePaddedModelCallback INSTANCE = new LargePaddedModelCallback();

    LargePaddedModelCallback() {
    }

    @Override
    public final void buildStyle(PaddedContainerModel.PaddedContainerStyleBuilder builder) {
        builder.r(R.dimen.padding_l);
        builder.t(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
