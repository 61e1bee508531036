/*
 * An Epoxy style callback for text models that sets R.style.TextAppearance_Content_Medium_Theme
 * and passes R.dimen.padding_l to r, q and p. Unlike LargePaddedModelCallback, it never calls t.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class MediumThemeModelCallback<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final MediumThemeModelCallback INSTANCE = new MediumThemeModelCallback();

    MediumThemeModelCallback() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder builder) {
        builder.textStyle(R.style.TextAppearance_Content_Medium_Theme);
        builder.r(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
