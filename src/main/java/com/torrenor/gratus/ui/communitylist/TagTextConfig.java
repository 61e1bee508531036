/*
 * Sets up a text style builder for tag labels: the Community_Tag_Text style through v, the raw
 * value -2 through both l and c, and padding_l through r, t, q and p.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TagTextConfig<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final TagTextConfig INSTANCE = new TagTextConfig();

    @Override
    public final void a(TextStyleModel.TextStyleBuilder it) {
        it.v(R.style.Community_Tag_Text);
        // Raw ints, not resource IDs, like the -1 passed to l in DividerStyle.
        it.l(-2);
        it.c(-2);
        it.r(R.dimen.padding_l);
        it.t(R.dimen.padding_l);
        it.q(R.dimen.padding_l);
        it.p(R.dimen.padding_l);
    }
}
