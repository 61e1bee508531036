/*
 * Configures a border divider model: line settings come from the shared DividerStyle, then the
 * white color resource goes to b and padding_l to r and q.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerConfig<T> implements u0<BorderDividerModel.BorderDividerBuilder> {
    public static final DividerConfig INSTANCE = new DividerConfig();

    @Override
    public final void a(BorderDividerModel.BorderDividerBuilder it) {
        // ThinDividerConfig makes the same calls except that it passes ThinDividerStyle here.
        it.a(DividerStyle.INSTANCE);
        it.b(R.color.white);
        it.r(R.dimen.padding_l);
        it.q(R.dimen.padding_l);
    }
}
