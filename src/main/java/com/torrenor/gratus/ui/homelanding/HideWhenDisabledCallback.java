/*
 * Callback on a carousel stack and layout model pair that reads the enabled flag of the captured
 * content section. When the flag is set, j(0) is called on the layout model; when it is clear, the
 * model is left as it is.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.t;
import com.torrenor.gratus.epoxy.CarouselLayoutModel;
import com.torrenor.gratus.epoxy.CarouselStackModel;

final class HideWhenDisabledCallback<T extends t<?>, V> implements m0<CarouselStackModel, CarouselLayoutModel> {
    final HomeLandingItems.ContentSection $section;

    HideWhenDisabledCallback(HomeLandingItems.ContentSection contentSection) {
        this.$section = contentSection;
    }

    @Override
    public final void a(CarouselStackModel carouselStackModel, CarouselLayoutModel carouselLayoutModel, int i2) {
        // The section must be a ContentSectionFlag or this cast throws.
        if (((HomeLandingItems.ContentSection.ContentSectionFlag) this.$section).isEnabled()) {
            carouselLayoutModel.j(0);
        }
    }
}
