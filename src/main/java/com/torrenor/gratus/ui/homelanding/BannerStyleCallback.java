/*
 * Fills a text-style builder for a skin-snap item, applying SkinLevelView.INSTANCE as its title
 * style and the item's title as its text.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

import java.util.List;

final class BannerStyleCallback<T> implements u0<TextStyleModel.TextStyleBuilder> {
    final HomeLandingItems $homeItems;

    @Override
    public final void a(TextStyleModel.TextStyleBuilder it) {
        it.titleStyle(SkinLevelView.INSTANCE);
        // $homeItems must be a SkinSnapItem, or this cast throws ClassCastException.
        it.a(((HomeLandingItems.ActionItems.SkinSnapItem) this.$homeItems).getTitle());
    }

    BannerStyleCallback(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        this.$homeItems = homeLandingItems;
    }
}
