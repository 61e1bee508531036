/*
 * Style callback for the carousel holding the time-slot checkboxes. It passes padding_l to three
 * setters; the controller separately sets paddingRes to padding_none on that same carousel.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

final class TimeSlotsCarouselStyler<T> implements StyleBuilderCallback<ButtonsStyleModel.StyleBuilder> {

    /**
     * One shared instance serves every build.
     */
    public static final TimeSlotsCarouselStyler INSTANCE = new TimeSlotsCarouselStyler<>();

    @Override
    public final void buildStyle(ButtonsStyleModel.StyleBuilder builder) {
        builder.r(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
