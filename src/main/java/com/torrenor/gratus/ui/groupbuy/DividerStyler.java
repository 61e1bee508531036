/*
 * Style callback for the divider with id "divider_bottom". GroupBuyController adds that divider
 * once, after all questions, and only when the question list is non-empty.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerStyler<T> implements StyleBuilderCallback<BorderDividerModel.BorderDividerBuilder> {
    public static final DividerStyler INSTANCE;

    @Override
    public final void buildStyle(BorderDividerModel.BorderDividerBuilder borderDividerBuilder) {
        borderDividerBuilder.dividerStyle(DividerStyleAction.INSTANCE);
        borderDividerBuilder.b(R.color.white);

        borderDividerBuilder.r(R.dimen.padding_l);

        borderDividerBuilder.q(R.dimen.padding_l);
        // This extra p call with the large padding is the one setting the per-question divider
        // stylers leave out, since they stop after q.
        borderDividerBuilder.p(R.dimen.padding_l);
    }

    static {
        DividerStyler instance = new DividerStyler();
        INSTANCE = instance;
    }
}
