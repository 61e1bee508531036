/*
 * Styles border divider rows: it nests DividerStyleConfigurer for the line itself, then sets
 * medium, extra-large and large padding resources and two raw values of 20 on the same builder.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerRowStyleConfigurer<T> implements StyleBuilderCallback<BorderDividerModel.BorderDividerBuilder> {
    public static final DividerRowStyleConfigurer instance = new DividerRowStyleConfigurer();

    DividerRowStyleConfigurer() {
    }

    @Override
    public final void buildStyle(BorderDividerModel.BorderDividerBuilder borderDividerBuilder) {
        // The nested divider style is what gives these rows the grayB color.
        borderDividerBuilder.dividerStyle(DividerStyleConfigurer.instance);
        borderDividerBuilder.t(R.dimen.padding_m);
        borderDividerBuilder.p(R.dimen.padding_xl);
        borderDividerBuilder.r(R.dimen.padding_l);
        borderDividerBuilder.q(R.dimen.padding_l);
        borderDividerBuilder.i(20);
        borderDividerBuilder.g(20);
    }
}
