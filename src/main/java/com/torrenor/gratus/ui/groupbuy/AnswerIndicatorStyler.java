/*
 * Style callback for the expand indicator in each question row. GroupBuyController passes INSTANCE
 * to that indicator's styler, and buildStyle does nothing but route title styling to
 * AnswerIndicatorStyleAction.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class AnswerIndicatorStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final AnswerIndicatorStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.titleStyle(AnswerIndicatorStyleAction.INSTANCE);
    }


    static {
        AnswerIndicatorStyler instance = new AnswerIndicatorStyler();
        INSTANCE = instance;
    }
}
