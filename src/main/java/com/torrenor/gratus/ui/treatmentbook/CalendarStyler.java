/*
 * Style callback for the calendar model, applied in the controller's CalendarItem branch. It
 * passes only the padding_l dimension to the builder and sets nothing else.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonPaddingModel;

final class CalendarStyler<T> implements StyleBuilderCallback<ButtonPaddingModel.StyleBuilder> {

    public static final CalendarStyler INSTANCE = new CalendarStyler<>();

    @Override
    public final void buildStyle(ButtonPaddingModel.StyleBuilder builder) {
        builder.p(R.dimen.padding_l);
    }
}
