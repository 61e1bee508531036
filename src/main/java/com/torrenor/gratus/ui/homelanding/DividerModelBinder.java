/*
 * Sets up a border divider builder with the divider style, padding_xl through p, padding_l through
 * r and q, and the literal 20 through both i and g. Nothing depends on input, so the shared
 * INSTANCE is reused everywhere.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;

final class DividerModelBinder<T> implements u0<BorderDividerModel.BorderDividerBuilder> {
    public static final DividerModelBinder INSTANCE = new DividerModelBinder();

    DividerModelBinder() {
    }

    @Override
    public final void a(BorderDividerModel.BorderDividerBuilder borderDividerBuilder) {
        borderDividerBuilder.style(DividerStyleInitializer.INSTANCE);
        BorderDividerModel.BorderDividerBuilder borderDividerBuilder2 = borderDividerBuilder;
        borderDividerBuilder2.p(R.dimen.padding_xl);
        BorderDividerModel.BorderDividerBuilder borderDividerBuilder22 = borderDividerBuilder2;
        borderDividerBuilder22.r(R.dimen.padding_l);
        BorderDividerModel.BorderDividerBuilder borderDividerBuilder3 = borderDividerBuilder22;
        borderDividerBuilder3.q(R.dimen.padding_l);
        BorderDividerModel.BorderDividerBuilder borderDividerBuilder4 = borderDividerBuilder3;
        // The same literal goes to both i and g, so changing one alone makes the two settings
        // differ.
        borderDividerBuilder4.i(20);
        borderDividerBuilder4.g(20);
    }
}
