/*
 * Shared style for the two-step indicator row, applied when the controller meets a TwoStepsItem.
 * It passes the padding_l dimension to each of r, t, q and p, the same values the three-step row
 * uses.
 */
package com.torrenor.gratus.ui.selectcard;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TwoStepsModelBase;

final class TwoStepsStyleCallback<T> implements StyleBuilderCallback<TwoStepsModelBase.TwoStepsBuilder> {
    public static final TwoStepsStyleCallback INSTANCE = new TwoStepsStyleCallback();

    TwoStepsStyleCallback() {
    }

    @Override
    public final void buildStyle(TwoStepsModelBase.TwoStepsBuilder twoStepsBuilder) {
        twoStepsBuilder.r(R.dimen.padding_l);
        twoStepsBuilder.t(R.dimen.padding_l);
        twoStepsBuilder.q(R.dimen.padding_l);
        twoStepsBuilder.p(R.dimen.padding_l);
    }
}
