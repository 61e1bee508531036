/*
 * Style callback for the toggle title text. It passes padding_l to three setters and then attaches
 * ToggleTitleTextStyler; in the controller the same title also receives the 9-span override.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ToggleTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.StyleBuilder> {

    public static final ToggleTitleStyler INSTANCE = new ToggleTitleStyler<>();

    @Override
    public final void buildStyle(TextStyleModel.StyleBuilder builder) {
        builder.r(R.dimen.padding_l);
        builder.t(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
        builder.titleStyle(ToggleTitleTextStyler.INSTANCE);
    }
}
