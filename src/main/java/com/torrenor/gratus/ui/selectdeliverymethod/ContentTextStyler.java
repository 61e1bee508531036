/*
 * Applies the medium content text appearance with padding_56, padding_l and padding_s to a text
 * style builder. Its calls match ContentMediumStyler one for one, so a change meant for both must
 * be made in both classes.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ContentTextStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final ContentTextStyler instance = new ContentTextStyler();

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.v(R.style.TextAppearance_Content_Medium);
        textStyleBuilder.r(R.dimen.padding_56);
        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_s);
    }
}
