/*
 * Configures an image model builder for a content item by combining two shared styles,
 * ContentTitleStyle through b and ContentImageStyle through a, plus the white color resource.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageModel;

final class ContentItemConfig<T> implements u0<ImageModel.ImageModelBuilder> {
    public static final ContentItemConfig INSTANCE = new ContentItemConfig();

    @Override
    public final void a(ImageModel.ImageModelBuilder it) {
        it.b(ContentTitleStyle.INSTANCE);
        it.a(ContentImageStyle.INSTANCE);
        // b is called twice: overload resolution picks the style version for the instance above
        // and the int version for this color ID.
        it.b(R.color.white);
    }
}
