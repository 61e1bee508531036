/*
 * Configures a text style builder by handing it the shared RightRoundedPinkButtonStyle instance
 * through its a method, so the button look is set in that one class.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ButtonConfig<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final ButtonConfig INSTANCE = new ButtonConfig();

    @Override
    public final void a(TextStyleModel.TextStyleBuilder it) {
        it.a(RightRoundedPinkButtonStyle.INSTANCE);
    }
}
