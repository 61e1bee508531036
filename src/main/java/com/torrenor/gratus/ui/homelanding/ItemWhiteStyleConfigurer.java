/*
 * Shared text style callback for the white variant. It nests TitleWhiteStyleConfigurer for the
 * title, applies the style returned by ThemeHelper.ThemeColors.getStyle() and sets one medium
 * padding resource.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;
import com.torrenor.gratus.util.ThemeHelper;

final class ItemWhiteStyleConfigurer<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final ItemWhiteStyleConfigurer instance = new ItemWhiteStyleConfigurer();

    ItemWhiteStyleConfigurer() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.titleStyle(TitleWhiteStyleConfigurer.instance);
        // getStyle() is called again on every buildStyle call, not captured once.
        textStyleBuilder.a(ThemeHelper.ThemeColors.getStyle());
        textStyleBuilder.p(R.dimen.padding_m);
    }
}
