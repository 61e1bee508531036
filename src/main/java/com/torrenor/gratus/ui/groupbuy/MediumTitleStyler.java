/*
 * Per-content style for highlighted toggle contents in a bordered block. It uses the medium title
 * appearance and the same r, q and p values as the other content stylers.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class MediumTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    final int padding;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {

        textStyleBuilder.textAppearance(R.style.TextAppearance_Title_Medium);
        textStyleBuilder.r(R.dimen.padding_l);

        // t receives the position-based padding: padding_l for the first content and padding_none
        // otherwise.
        textStyleBuilder.t(padding);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }

    MediumTitleStyler(int paddingArg) {
        this.padding = paddingArg;
    }
}
