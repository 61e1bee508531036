/*
 * Sets a text style builder to the medium content text appearance plus padding_56, padding_l and
 * padding_s, with the same calls and values as ContentTextStyler.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ContentMediumStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    /**
     * Holds no state, so one shared instance can serve every model that uses this style.
     */
    public static final ContentMediumStyler instance = new ContentMediumStyler();

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.v(R.style.TextAppearance_Content_Medium);
        textStyleBuilder.r(R.dimen.padding_56);
        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_s);
    }
}
