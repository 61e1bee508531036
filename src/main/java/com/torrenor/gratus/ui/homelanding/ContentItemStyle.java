/*
 * Stateless button-row style shared through INSTANCE that passes the theme's default style to a
 * and padding_m to each of r, t, q and p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;
import com.torrenor.gratus.util.ThemeHelper;

final class ContentItemStyle<T> implements StyleBuilderCallback<ButtonsStyleModel.ButtonsStyleModelBuilder> {
    public static final ContentItemStyle INSTANCE = new ContentItemStyle();

    @Override
    public final void buildStyle(ButtonsStyleModel.ButtonsStyleModelBuilder buttonsStyleModelBuilder) {
        // getDefaultStyle() is called again on every buildStyle call rather than being kept in
        // this object.
        buttonsStyleModelBuilder.a(ThemeHelper.ThemeColors.getDefaultStyle());
        buttonsStyleModelBuilder.r(R.dimen.padding_m);
        buttonsStyleModelBuilder.t(R.dimen.padding_m);
        buttonsStyleModelBuilder.q(R.dimen.padding_m);
        buttonsStyleModelBuilder.p(R.dimen.padding_m);
    }
}
