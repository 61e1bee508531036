/*
 * Style for a testimonial title row. TwoTabsTitleStyleAction styles the text, white goes to b and
 * the large padding goes to r, q and p, which matches RemarksStyler apart from how the text
 * appearance is set.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TwoTabsTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final TwoTabsTitleStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.titleStyle(TwoTabsTitleStyleAction.INSTANCE);
        textStyleBuilder.b(R.color.white);

        textStyleBuilder.r(R.dimen.padding_l);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }

    static {
        TwoTabsTitleStyler instance = new TwoTabsTitleStyler();
        INSTANCE = instance;
    }
}
