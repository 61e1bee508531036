/*
 * Style for each question row stack, which holds the label and the indicator. It passes only white
 * to b, the same call WhiteBackgroundStyler makes for the main media stack.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CarouselStackModel;

final class WhiteTextStyler<T> implements StyleBuilderCallback<CarouselStackModel.CarouselStackBuilder> {
    public static final WhiteTextStyler INSTANCE;

    @Override
    public final void buildStyle(CarouselStackModel.CarouselStackBuilder carouselStackBuilder) {
        carouselStackBuilder.b(R.color.white);
    }

    static {
        WhiteTextStyler instance = new WhiteTextStyler();
        INSTANCE = instance;
    }
}
