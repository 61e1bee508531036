/*
 * Styles a BorderDividerModel through one shared callback: the divider takes the
 * GrayDividerStyleInitializer rules, the builder's b gets the transparent color resource, and r
 * and q both get padding_l.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerItemStyleInitializer<T> implements StyleBuilderCallback<BorderDividerModel.BorderDividerBuilder> {
    @Override
    public final void buildStyle(BorderDividerModel.BorderDividerBuilder builder) {
        builder.divider(GrayDividerStyleInitializer.INSTANCE);
        builder.b(R.color.transparent);
        builder.r(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
    }

    public static final DividerItemStyleInitializer INSTANCE = new DividerItemStyleInitializer();
}
