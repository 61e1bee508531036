/*
 * Style for the stack holding the two-tab options. It passes only the base background color to b,
 * whereas the main media and question stacks pass white.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CarouselStackModel;

final class TwoTabsCarouselStyler<T> implements StyleBuilderCallback<CarouselStackModel.CarouselStackBuilder> {
    public static final TwoTabsCarouselStyler INSTANCE;

    @Override
    public final void buildStyle(CarouselStackModel.CarouselStackBuilder carouselStackBuilder) {
        carouselStackBuilder.b(R.color.base_background);
    }

    static {
        TwoTabsCarouselStyler instance = new TwoTabsCarouselStyler();
        INSTANCE = instance;
    }
}
