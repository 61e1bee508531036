/*
 * Sets the text of a skin-snap title, first to the SkinSnapStrings.TITLE constant and then to the
 * item's own title, which is the later of the two calls.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

import java.util.List;

final class SkinSnapBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    final HomeLandingItems item;

    SkinSnapBinder(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        this.item = homeLandingItems;
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.setText(SkinSnapStrings.TITLE);
        // The stored item must be a SkinSnapItem or the cast throws.
        textStyleBuilder.setText(((HomeLandingItems.SkinSnapSection.SkinSnapItem) this.item).getTitle());
    }
}
