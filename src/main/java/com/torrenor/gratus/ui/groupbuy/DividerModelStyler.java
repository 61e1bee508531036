/*
 * Style callback for the top divider placed before each question row. It matches
 * DividerBottomStyler except that it passes DividerTopStyleAction, so each of the two dividers can
 * be restyled without touching the other.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerModelStyler<T> implements StyleBuilderCallback<BorderDividerModel.BorderDividerBuilder> {
    public static final DividerModelStyler INSTANCE;

    @Override
    public final void buildStyle(BorderDividerModel.BorderDividerBuilder borderDividerBuilder) {
        // A change to DividerTopStyleAction reaches only these per-question top dividers.
        borderDividerBuilder.dividerStyle(DividerTopStyleAction.INSTANCE);
        borderDividerBuilder.b(R.color.white);

        borderDividerBuilder.r(R.dimen.padding_l);

        borderDividerBuilder.q(R.dimen.padding_l);
    }

    static {
        DividerModelStyler instance = new DividerModelStyler();
        INSTANCE = instance;
    }
}
