/*
 * Gives a TextStyleModel builder the Content_Medium appearance, padding_l for two dimension calls
 * and padding_s for the third. These are the same four values LabelStyleBinder passes, and the
 * stateless INSTANCE can be shared.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class SectionHeaderStyleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final SectionHeaderStyleBinder INSTANCE = new SectionHeaderStyleBinder();

    SectionHeaderStyleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.v(R.style.TextAppearance_Content_Medium);
        textStyleBuilder.r(R.dimen.padding_l);
        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_s);
    }
}
