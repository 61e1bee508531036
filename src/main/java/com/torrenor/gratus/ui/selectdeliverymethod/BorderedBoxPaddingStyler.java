/*
 * Applies a fixed style to a bordered item builder: a gray border drawable, four padding_s values,
 * then padding_56 and two padding_l values, all passed as resource IDs.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderedItemModel;

final class BorderedBoxPaddingStyler<T> implements StyleBuilderCallback<BorderedItemModel.BorderedItemModelBuilder> {
    public static final BorderedBoxPaddingStyler instance = new BorderedBoxPaddingStyler();

    @Override
    public final void buildStyle(BorderedItemModel.BorderedItemModelBuilder borderedItemModelBuilder) {
        borderedItemModelBuilder.b(R.drawable.def_border_gray8);
        borderedItemModelBuilder.t(R.dimen.padding_s);
        borderedItemModelBuilder.r(R.dimen.padding_s);
        borderedItemModelBuilder.q(R.dimen.padding_s);
        borderedItemModelBuilder.p(R.dimen.padding_s);
        borderedItemModelBuilder.j(R.dimen.padding_56);
        borderedItemModelBuilder.h(R.dimen.padding_l);
        // The last value is padding_l, the one setting that differs from BorderedBoxStyler, which
        // passes padding_m here.
        borderedItemModelBuilder.f(R.dimen.padding_l);
    }
}
