/*
 * Applies TextAppearance_Content_Medium to a TextStyleBuilder; it holds no state, so its single
 * INSTANCE is shared across models.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TextAppearanceBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final TextAppearanceBinder INSTANCE = new TextAppearanceBinder();

    TextAppearanceBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.setTextAppearance(R.style.TextAppearance_Content_Medium);
    }
}
