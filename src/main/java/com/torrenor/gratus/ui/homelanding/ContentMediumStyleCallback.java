/*
 * Gives a text-style builder the ContentMediumTitleStyle title style, padding_m for r and q, and
 * padding_l for t and p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ContentMediumStyleCallback<T> implements u0<TextStyleModel.TextStyleBuilder> {
    /**
     * Keeps no state, so this one instance can be reused for every model it configures.
     */
    public static final ContentMediumStyleCallback INSTANCE = new ContentMediumStyleCallback();

    @Override
    public final void a(TextStyleModel.TextStyleBuilder it) {
        it.titleStyle(ContentMediumTitleStyle.INSTANCE);
        it.r(R.dimen.padding_m);
        it.t(R.dimen.padding_l);
        it.q(R.dimen.padding_m);
        it.p(R.dimen.padding_l);
    }
}
