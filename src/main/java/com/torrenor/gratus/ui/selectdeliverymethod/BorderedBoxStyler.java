/*
 * Passes a bordered item builder the same border drawable and dimension sequence as
 * BorderedBoxPaddingStyler, so the two give identical settings except for the final call.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderedItemModel;

final class BorderedBoxStyler<T> implements StyleBuilderCallback<BorderedItemModel.BorderedItemModelBuilder> {
    public static final BorderedBoxStyler instance = new BorderedBoxStyler();

    @Override
    public final void buildStyle(BorderedItemModel.BorderedItemModelBuilder borderedItemModelBuilder) {
        borderedItemModelBuilder.b(R.drawable.def_border_gray8);
        borderedItemModelBuilder.t(R.dimen.padding_s);
        borderedItemModelBuilder.r(R.dimen.padding_s);
        borderedItemModelBuilder.q(R.dimen.padding_s);
        borderedItemModelBuilder.p(R.dimen.padding_s);
        borderedItemModelBuilder.j(R.dimen.padding_56);
        borderedItemModelBuilder.h(R.dimen.padding_l);
        // This is padding_m where BorderedBoxPaddingStyler uses padding_l, and editing one class
        // does not change the other.
        borderedItemModelBuilder.f(R.dimen.padding_m);
    }
}
