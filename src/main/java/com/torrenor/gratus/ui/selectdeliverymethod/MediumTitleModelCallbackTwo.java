package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.TextStyleModel;

/**
 * An Epoxy style callback that hands TopStartGravityStyle.INSTANCE to titleStyle. That class's
 * body calls the same builder methods with the same arguments as MediumTitleStyle.
 */
final class MediumTitleModelCallbackTwo<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final MediumTitleModelCallbackTwo INSTANCE = new MediumTitleModelCallbackTwo();

    MediumTitleModelCallbackTwo() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder builder) {
        builder.titleStyle(TopStartGravityStyle.INSTANCE);
    }
}
