/*
 * Style for the divider that the controller adds after each saved card. It sets
 * DividerStyleBuilderCallback as the inner divider style, passes the white colour resource to b,
 * and passes padding_56 and padding_xl to r and p.
 */
package com.torrenor.gratus.ui.selectcard;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerStyleCallback<T> implements StyleBuilderCallback<BorderDividerModel.BorderDividerBuilder> {
    public static final DividerStyleCallback INSTANCE = new DividerStyleCallback();

    DividerStyleCallback() {
    }

    @Override
    public final void buildStyle(BorderDividerModel.BorderDividerBuilder borderDividerBuilder) {
        borderDividerBuilder.dividerStyle(DividerStyleBuilderCallback.INSTANCE);
        borderDividerBuilder.b(R.color.white);
        borderDividerBuilder.r(R.dimen.padding_56);
        borderDividerBuilder.p(R.dimen.padding_xl);
    }
}
