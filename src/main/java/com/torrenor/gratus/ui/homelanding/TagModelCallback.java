/*
 * Fills a media-item builder with the item's title, -1 for both l and c, and the
 * TitleCenteredStyle title style. The title is read from the captured media data each time the
 * callback runs.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.MediaItemModel;

final class TagModelCallback<T> implements u0<MediaItemModel.MediaItemBuilder> {
    final HomeLandingItems.MediaItemData $mediaItemData;

    @Override
    public final void a(MediaItemModel.MediaItemBuilder it) {
        it.l(-1);
        it.c(-1);
        it.a($mediaItemData.getTitle());
        it.titleStyle(TitleCenteredStyle.INSTANCE);
    }

    TagModelCallback(HomeLandingItems.MediaItemData mediaItemData) {
        this.$mediaItemData = mediaItemData;
    }
}
