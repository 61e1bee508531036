/*
 * Style callback for each time-slot checkbox model. It only attaches TimeSlotCheckBoxTitleStyler
 * and sets nothing else on the builder.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.BoxStyleModel;

final class TimeSlotCheckBoxStyler<T> implements StyleBuilderCallback<BoxStyleModel.StyleBuilder> {

    public static final TimeSlotCheckBoxStyler INSTANCE = new TimeSlotCheckBoxStyler<>();

    @Override
    public final void buildStyle(BoxStyleModel.StyleBuilder builder) {
        builder.titleStyle(TimeSlotCheckBoxTitleStyler.INSTANCE);
    }
}
