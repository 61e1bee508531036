/*
 * Configures a text-style builder for a large themed title: the TextAppearance_Title_Large_Theme
 * appearance, a transparent color resource through b, and padding_l through t, r, q and p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ThemedTitleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final ThemedTitleBinder INSTANCE = new ThemedTitleBinder();

    ThemedTitleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        // Unlike DefaultTitleBinder, no ThemeHelper color is read and no style initializer is
        // applied; only resource ids are set.
        textStyleBuilder.setTextAppearance(R.style.TextAppearance_Title_Large_Theme);
        TextStyleModel.TextStyleBuilder textStyleBuilder2 = textStyleBuilder;
        textStyleBuilder2.b(R.color.transparent);
        TextStyleModel.TextStyleBuilder textStyleBuilder3 = textStyleBuilder2;
        textStyleBuilder3.t(R.dimen.padding_l);
        TextStyleModel.TextStyleBuilder textStyleBuilder4 = textStyleBuilder3;
        textStyleBuilder4.r(R.dimen.padding_l);
        TextStyleModel.TextStyleBuilder textStyleBuilder5 = textStyleBuilder4;
        textStyleBuilder5.q(R.dimen.padding_l);
        textStyleBuilder5.p(R.dimen.padding_l);
    }
}
