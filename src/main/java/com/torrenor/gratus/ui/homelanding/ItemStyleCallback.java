/*
 * Styles an image-section row by nesting three shared styles: TitleSmallThemeStyle for the title,
 * TitleSmallWhiteStyle for the remark and ImageViewSizeStyle for the image. It then passes the
 * item's own style to a.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.SectionStyleModel;

final class ItemStyleCallback<T> implements StyleBuilderCallback<SectionStyleModel.SectionStyleModelBuilder> {

    final HomeLandingItems homeLandingItems;

    @Override
    public final void buildStyle(SectionStyleModel.SectionStyleModelBuilder sectionStyleModelBuilder) {
        sectionStyleModelBuilder.titleStyle(TitleSmallThemeStyle.INSTANCE);
        sectionStyleModelBuilder.remarkStyle(TitleSmallWhiteStyle.INSTANCE);
        sectionStyleModelBuilder.imageViewStyle(ImageViewSizeStyle.INSTANCE);

        // The captured HomeLandingItems must be an ImageSection.Item, or this cast throws
        // ClassCastException after the three nested styles are already set.
        HomeLandingItems.ImageSection.Item item = (HomeLandingItems.ImageSection.Item) homeLandingItems;
        sectionStyleModelBuilder.a(item.getStyle());
    }

    ItemStyleCallback(HomeLandingItems homeLandingItems) {
        this.homeLandingItems = homeLandingItems;
    }
}
