/*
 * Sets the text of a buttons-style builder to the title of the captured section, which must be a
 * ListHeader.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

import java.util.List;

final class ListItemBinder<T> implements u0<ButtonsStyleModel.ButtonsStyleModelBuilder> {
    final HomeLandingItems.ListSection $section;

    ListItemBinder(HomeLandingItems.ListSection listSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$section = listSection;
    }

    @Override
    public final void a(ButtonsStyleModel.ButtonsStyleModelBuilder buttonsStyleModelBuilder) {
        // The cast fails with ClassCastException if the section is any other ListSection subtype.
        buttonsStyleModelBuilder.setText(((HomeLandingItems.ListSection.ListHeader) this.$section).getTitle());
    }
}
