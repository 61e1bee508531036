/*
 * An Epoxy style callback that hands MediumTitleStyle.INSTANCE to the text builder's titleStyle,
 * so the title takes that class's text appearance and gravity.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class MediumTitleModelCallback<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final MediumTitleModelCallback INSTANCE = new MediumTitleModelCallback();

    MediumTitleModelCallback() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder builder) {
        builder.titleStyle(MediumTitleStyle.INSTANCE);
    }
}
