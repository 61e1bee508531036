/*
 * Shared, stateless style for the subtitle text the controller adds below the add-card carousel.
 * It passes the medium light content text appearance to v, and the padding_l dimension to each of
 * r, q and p.
 */
package com.torrenor.gratus.ui.selectcard;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class AddCreditCardTitleStyleCallback<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final AddCreditCardTitleStyleCallback INSTANCE = new AddCreditCardTitleStyleCallback();

    AddCreditCardTitleStyleCallback() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.v(R.style.TextAppearance_Content_Medium_Light);
        textStyleBuilder.r(R.dimen.padding_l);
        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }
}
