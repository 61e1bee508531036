/*
 * Style for the terms and conditions row. TitleEndStyleAction styles the text, the transparent
 * color goes to b, the large padding goes to t and q, and R.dimen.padding_xxxl goes to p; r is not
 * set.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TitleEndStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final TitleEndStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.titleStyle(TitleEndStyleAction.INSTANCE);
        textStyleBuilder.b(R.color.transparent);

        textStyleBuilder.t(R.dimen.padding_l);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_xxxl);
    }

    static {
        TitleEndStyler instance = new TitleEndStyler();
        INSTANCE = instance;
    }
}
