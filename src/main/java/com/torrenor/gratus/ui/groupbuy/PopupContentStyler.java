/*
 * Style for the answer text of an expanded question. PopupTitleStyleAction gives the brownish grey
 * medium content text, and b receives white.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class PopupContentStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final PopupContentStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.titleStyle(PopupTitleStyleAction.INSTANCE);
        textStyleBuilder.b(R.color.white);

        // Medium padding goes to t and p, large padding to r and q, the same split
        // ProductImageStyler uses.
        textStyleBuilder.t(R.dimen.padding_m);

        textStyleBuilder.r(R.dimen.padding_l);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_m);
    }

    static {
        PopupContentStyler instance = new PopupContentStyler();
        INSTANCE = instance;
    }
}
