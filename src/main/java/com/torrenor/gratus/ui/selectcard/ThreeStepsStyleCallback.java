/*
 * Shared style for the three-step indicator row, applied when the controller meets a
 * ThreeStepsItem. It passes the same padding_l dimension to each of r, t, q and p.
 */
package com.torrenor.gratus.ui.selectcard;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ThreeStepsModelBase;

final class ThreeStepsStyleCallback<T> implements StyleBuilderCallback<ThreeStepsModelBase.ThreeStepsBuilder> {
    public static final ThreeStepsStyleCallback INSTANCE = new ThreeStepsStyleCallback();

    ThreeStepsStyleCallback() {
    }

    @Override
    public final void buildStyle(ThreeStepsModelBase.ThreeStepsBuilder threeStepsBuilder) {
        threeStepsBuilder.r(R.dimen.padding_l);
        threeStepsBuilder.t(R.dimen.padding_l);
        threeStepsBuilder.q(R.dimen.padding_l);
        threeStepsBuilder.p(R.dimen.padding_l);
    }
}
