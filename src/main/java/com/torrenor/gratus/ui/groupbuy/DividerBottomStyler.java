/*
 * Style callback for the divider placed above an expanded answer. It plugs
 * DividerBottomStyleAction into dividerStyle, then passes white to b and the large padding to r
 * and q.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerBottomStyler<T> implements StyleBuilderCallback<BorderDividerModel.BorderDividerBuilder> {
    public static final DividerBottomStyler INSTANCE;

    @Override
    public final void buildStyle(BorderDividerModel.BorderDividerBuilder borderDividerBuilder) {
        borderDividerBuilder.dividerStyle(DividerBottomStyleAction.INSTANCE);
        borderDividerBuilder.b(R.color.white);

        // Unlike DividerStyler, it makes no p call; only the divider that closes the questions
        // section passes a value to p.
        borderDividerBuilder.r(R.dimen.padding_l);

        borderDividerBuilder.q(R.dimen.padding_l);
    }

    static {
        DividerBottomStyler instance = new DividerBottomStyler();
        INSTANCE = instance;
    }
}
