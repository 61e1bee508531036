/*
 * An Epoxy style callback for text models that sets R.style.TextAppearance_Title_Medium and gives
 * r padding_56, q padding_l and p padding_m. It is stateless, so one INSTANCE is shared.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class PaddedTitleModelCallback<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final PaddedTitleModelCallback INSTANCE = new PaddedTitleModelCallback();

    PaddedTitleModelCallback() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder builder) {
        builder.textStyle(R.style.TextAppearance_Title_Medium);
        builder.r(R.dimen.padding_56);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_m);
    }
}
