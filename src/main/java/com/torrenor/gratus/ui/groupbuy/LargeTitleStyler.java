/*
 * Style for the product title row that comes before the product card. It sets the large title
 * appearance, passes white to b and passes the large padding to t, r and q.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class LargeTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final LargeTitleStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.textAppearance(R.style.TextAppearance_Title_Large);
        textStyleBuilder.b(R.color.white);

        textStyleBuilder.t(R.dimen.padding_l);

        textStyleBuilder.r(R.dimen.padding_l);

        // There is no p call here; ProductStyler passes the large padding to p for the card that
        // follows.
        textStyleBuilder.q(R.dimen.padding_l);
    }

    static {
        LargeTitleStyler instance = new LargeTitleStyler();
        INSTANCE = instance;
    }
}
