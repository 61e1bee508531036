/*
 * Gives a TextStyleModel builder the Title_Large appearance and padding_l for all three dimension
 * calls. Where LabelStyleBinder makes the same calls, its third value is padding_s rather than
 * padding_l.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class LargeTitleStyleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final LargeTitleStyleBinder INSTANCE = new LargeTitleStyleBinder();

    LargeTitleStyleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.v(R.style.TextAppearance_Title_Large);
        textStyleBuilder.r(R.dimen.padding_l);
        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }
}
