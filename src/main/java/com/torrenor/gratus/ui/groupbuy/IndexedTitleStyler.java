/*
 * Style for a carousel content without an image. Unlike the singletons, one is built per content,
 * because the value passed to t depends on the content's position in its block.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class IndexedTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    final int padding;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.textAppearance(R.style.TextAppearance_Content_Medium);
        textStyleBuilder.r(R.dimen.padding_l);

        // padding is padding_l for the block's first content and padding_none for the rest, as
        // chosen in GroupBuyController.
        textStyleBuilder.t(padding);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }

    IndexedTitleStyler(int paddingArg) {
        this.padding = paddingArg;
    }
}
