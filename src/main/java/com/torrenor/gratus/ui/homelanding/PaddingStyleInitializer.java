/*
 * Styles a BorderDividerModel through one shared callback: the divider takes the
 * DividerStyleInitializer rules, p gets padding_xl, r and q each get padding_l, and i and g each
 * get the raw number 20.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class PaddingStyleInitializer<T> implements StyleBuilderCallback<BorderDividerModel.BorderDividerBuilder> {
    @Override
    public final void buildStyle(BorderDividerModel.BorderDividerBuilder builder) {
        builder.divider(DividerStyleInitializer.INSTANCE);
        builder.p(R.dimen.padding_xl);
        builder.r(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.i(20);
        builder.g(20);
    }

    public static final PaddingStyleInitializer INSTANCE = new PaddingStyleInitializer();
}
