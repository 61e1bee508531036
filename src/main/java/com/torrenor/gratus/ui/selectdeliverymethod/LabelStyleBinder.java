/*
 * Gives a TextStyleModel builder the Content_Medium appearance and three dimension resources,
 * padding_l twice and padding_s once. It holds no state, so INSTANCE is reused.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class LabelStyleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final LabelStyleBinder INSTANCE = new LabelStyleBinder();

    LabelStyleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.v(R.style.TextAppearance_Content_Medium);
        textStyleBuilder.r(R.dimen.padding_l);
        textStyleBuilder.q(R.dimen.padding_l);
        // These four values match SectionHeaderStyleBinder exactly.
        textStyleBuilder.p(R.dimen.padding_s);
    }
}
