/*
 * Style callback for the three-steps model. It passes the literal 20 to two setters and the
 * padding_l dimension resource to two others.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.SpacerModel;

final class ThreeStepsStyler<T> implements StyleBuilderCallback<SpacerModel.StyleBuilder> {

    /**
     * Shared by every build; it holds no state.
     */
    public static final ThreeStepsStyler INSTANCE = new ThreeStepsStyler<>();

    @Override
    public final void buildStyle(SpacerModel.StyleBuilder builder) {
        builder.s(20);
        builder.r(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.o(20);
    }
}
