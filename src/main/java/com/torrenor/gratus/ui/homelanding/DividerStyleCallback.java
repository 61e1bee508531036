/*
 * Configures a border-divider builder with a transparent color, padding_m for r and q, padding_l
 * for p, and the shared DividerStyle, so every divider built this way looks the same.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerStyleCallback<T> implements u0<BorderDividerModel.BorderDividerBuilder> {
    public static final DividerStyleCallback INSTANCE = new DividerStyleCallback();

    @Override
    public final void a(BorderDividerModel.BorderDividerBuilder it) {
        it.b(R.color.transparent);
        it.r(R.dimen.padding_m);
        it.q(R.dimen.padding_m);
        it.p(R.dimen.padding_l);
        it.dividerStyle(DividerStyle.INSTANCE);
    }
}
