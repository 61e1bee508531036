/*
 * Sets up a text style builder for content rows: text styling is delegated to the shared
 * BrownishTitleStyle instance, and the white color resource goes through the builder's b method.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ContentConfig<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final ContentConfig INSTANCE = new ContentConfig();

    @Override
    public final void a(TextStyleModel.TextStyleBuilder it) {
        it.a(BrownishTitleStyle.INSTANCE);
        it.b(R.color.white);
    }
}
