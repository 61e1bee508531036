/*
 * Configures a text-style builder for a title with the shared title style, the theme color from
 * ThemeHelper and padding_m through p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;
import com.torrenor.gratus.util.ThemeHelper;

final class DefaultTitleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final DefaultTitleBinder INSTANCE = new DefaultTitleBinder();

    DefaultTitleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.style(TitleStyleInitializer.INSTANCE);
        TextStyleModel.TextStyleBuilder textStyleBuilder2 = textStyleBuilder;
        // The color is fetched on every call to a rather than stored in the singleton.
        textStyleBuilder2.a(ThemeHelper.Companion.getThemeColor());
        textStyleBuilder2.p(R.dimen.padding_m);
    }
}
