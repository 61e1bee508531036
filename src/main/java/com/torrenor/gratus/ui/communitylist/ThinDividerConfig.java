/*
 * Configures a border divider model: line settings come from the shared ThinDividerStyle, then the
 * white color resource goes to b and padding_l to r and q.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class ThinDividerConfig<T> implements u0<BorderDividerModel.BorderDividerBuilder> {
    public static final ThinDividerConfig INSTANCE = new ThinDividerConfig();

    @Override
    public final void a(BorderDividerModel.BorderDividerBuilder it) {
        // DividerConfig makes the same calls except that it passes DividerStyle here.
        it.a(ThinDividerStyle.INSTANCE);
        it.b(R.color.white);
        it.r(R.dimen.padding_l);
        it.q(R.dimen.padding_l);
    }
}
