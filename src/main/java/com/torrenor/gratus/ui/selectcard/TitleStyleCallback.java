/*
 * Singleton style for the select-payment title that sits first in the add-card carousel. Its only
 * step passes the large title text appearance to v.
 */
package com.torrenor.gratus.ui.selectcard;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TitleStyleCallback<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final TitleStyleCallback INSTANCE = new TitleStyleCallback();

    TitleStyleCallback() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.v(R.style.TextAppearance_Title_Large);
    }
}
