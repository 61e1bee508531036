/*
 * Per-content style for plain contents in a bordered block. It uses the small content appearance
 * and takes the position-based padding for t.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class SmallTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    final int padding;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.textAppearance(R.style.TextAppearance_Content_Small);
        textStyleBuilder.r(R.dimen.padding_l);

        // padding_l when this is the block's first content, padding_none otherwise.
        textStyleBuilder.t(padding);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }

    SmallTitleStyler(int paddingArg) {
        this.padding = paddingArg;
    }
}
