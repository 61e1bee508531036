/*
 * Per-content style for text contents in a bordered block. It uses the themed medium title
 * appearance, the large padding for r, q and p, and the position-based padding for t.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TabTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    final int padding;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {

        textStyleBuilder.textAppearance(R.style.TextAppearance_Title_Medium_Theme);
        textStyleBuilder.r(R.dimen.padding_l);

        // The first content passes padding_l here and later contents pass padding_none.
        textStyleBuilder.t(padding);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }

    TabTitleStyler(int paddingArg) {
        this.padding = paddingArg;
    }
}
