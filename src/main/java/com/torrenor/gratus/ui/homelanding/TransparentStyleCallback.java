/*
 * Builds the mission-description model with a transparent color, padding_s on r, t, q and p, and
 * the description text. GreenTitleStyle styles the text and ImageViewPaddingStyle styles the
 * image.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageModel;

final class TransparentStyleCallback<T> implements u0<ImageModel.ImageModelBuilder> {
    final HomeLandingItems.MissionItems $missionItems;

    @Override
    public final void a(ImageModel.ImageModelBuilder it) {
        it.b(R.color.transparent);
        it.r(R.dimen.padding_s);
        it.t(R.dimen.padding_s);
        it.q(R.dimen.padding_s);
        it.p(R.dimen.padding_s);
        // The captured mission entry must be a MissionDescription; another subtype throws
        // ClassCastException here.
        it.a(((HomeLandingItems.MissionItems.MissionDescription) this.$missionItems).getDescription());
        it.titleStyle(GreenTitleStyle.INSTANCE);
        it.imageStyle(ImageViewPaddingStyle.INSTANCE);
    }

    TransparentStyleCallback(HomeLandingItems.MissionItems missionItems) {
        this.$missionItems = missionItems;
    }
}
