/*
 * Styles a TextStyleModel with the same padding values that ContentTitleItemStyleInitializer gives
 * a TitleModel: TitleStyleInitializer for the title, padding_m to r and q, and padding_l to t and
 * p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TitleItemStyleInitializer<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder builder) {
        builder.title(TitleStyleInitializer.INSTANCE);
        builder.r(R.dimen.padding_m);
        builder.t(R.dimen.padding_l);
        builder.q(R.dimen.padding_m);
        builder.p(R.dimen.padding_l);
    }

    public static final TitleItemStyleInitializer INSTANCE = new TitleItemStyleInitializer();
}
