/*
 * Sets a mission item's title on a text-style builder and styles that title with TitleAccentStyle.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ButtonStyleCallback<T> implements u0<TextStyleModel.TextStyleBuilder> {
    final HomeLandingItems.MissionItems $missionItem;

    @Override
    public final void a(TextStyleModel.TextStyleBuilder it) {
        // The captured mission entry must be a MissionItem; any other subtype fails this cast.
        it.a(((HomeLandingItems.MissionItems.MissionItem) this.$missionItem).getTitle());
        it.titleStyle(TitleAccentStyle.INSTANCE);
    }

    ButtonStyleCallback(HomeLandingItems.MissionItems missionItem) {
        this.$missionItem = missionItem;
    }
}
