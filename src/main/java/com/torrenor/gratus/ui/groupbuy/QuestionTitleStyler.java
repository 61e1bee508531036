/*
 * Style for the common-questions heading shown above a non-empty question list. It sets the themed
 * large title appearance, passes white to b and passes the large padding to r, q and p, with no t
 * call.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class QuestionTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final QuestionTitleStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.textAppearance(R.style.TextAppearance_Title_Large_Theme);
        textStyleBuilder.b(R.color.white);

        textStyleBuilder.r(R.dimen.padding_l);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }

    static {
        QuestionTitleStyler instance = new QuestionTitleStyler();
        INSTANCE = instance;
    }
}
