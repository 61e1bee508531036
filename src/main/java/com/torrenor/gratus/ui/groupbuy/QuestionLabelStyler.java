/*
 * Style callback for the nine-span question label. buildStyle only routes title styling to
 * QuestionLabelStyleAction; the enclosing row stack is styled separately by WhiteTextStyler.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class QuestionLabelStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final QuestionLabelStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.titleStyle(QuestionLabelStyleAction.INSTANCE);
    }

    static {
        QuestionLabelStyler instance = new QuestionLabelStyler();
        INSTANCE = instance;
    }
}
