/*
 * Style for the main media stack, passing white to b. WhiteTextStyler makes the same call for
 * question rows, so either can change without affecting the other.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CarouselStackModel;

final class WhiteBackgroundStyler<T> implements StyleBuilderCallback<CarouselStackModel.CarouselStackBuilder> {
    public static final WhiteBackgroundStyler INSTANCE;

    @Override
    public final void buildStyle(CarouselStackModel.CarouselStackBuilder carouselStackBuilder) {
        carouselStackBuilder.b(R.color.white);
    }

    static {
        WhiteBackgroundStyler instance = new WhiteBackgroundStyler();
        INSTANCE = instance;
    }
}
