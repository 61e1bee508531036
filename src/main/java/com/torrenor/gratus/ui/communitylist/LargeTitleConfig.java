/*
 * Hands a text style builder the shared LargeTitleStyle instance through its a method, so
 * large-title styling lives in that one class.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class LargeTitleConfig<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final LargeTitleConfig INSTANCE = new LargeTitleConfig();

    @Override
    public final void a(TextStyleModel.TextStyleBuilder it) {
        it.a(LargeTitleStyle.INSTANCE);
    }
}
