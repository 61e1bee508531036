/*
 * Hands a text style builder the shared SmallGreyTitleStyle instance through its a method, so
 * small grey title styling lives in that one class.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TitleConfig<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final TitleConfig INSTANCE = new TitleConfig();

    @Override
    public final void a(TextStyleModel.TextStyleBuilder it) {
        it.a(SmallGreyTitleStyle.INSTANCE);
    }
}
