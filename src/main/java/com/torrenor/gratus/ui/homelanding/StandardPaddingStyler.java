/*
 * Shared style callback for the buttons container model. It applies the theme style from
 * ThemeHelper.ThemeColors.getStyle(), then passes the medium padding resource to each of the four
 * calls r, t, q and p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;
import com.torrenor.gratus.util.ThemeHelper;

final class StandardPaddingStyler<T> implements StyleBuilderCallback<ButtonsStyleModel.ButtonsStyleModelBuilder> {
    public static final StandardPaddingStyler instance = new StandardPaddingStyler();

    StandardPaddingStyler() {
    }

    @Override
    public final void buildStyle(ButtonsStyleModel.ButtonsStyleModelBuilder buttonsStyleModelBuilder) {
        buttonsStyleModelBuilder.a(ThemeHelper.ThemeColors.getStyle());
        buttonsStyleModelBuilder.r(R.dimen.padding_m);
        buttonsStyleModelBuilder.t(R.dimen.padding_m);
        buttonsStyleModelBuilder.q(R.dimen.padding_m);
        buttonsStyleModelBuilder.p(R.dimen.padding_m);
    }
}
