/*
 * Gives a buttons-style builder the white color through b, padding_m for p, r and q, and padding_l
 * for f. It keeps no state, so one INSTANCE serves every use.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

final class WhiteBackgroundStyle<T> implements u0<ButtonsStyleModel.ButtonsStyleModelBuilder> {
    public static final WhiteBackgroundStyle INSTANCE = new WhiteBackgroundStyle();

    @Override
    public final void a(ButtonsStyleModel.ButtonsStyleModelBuilder it) {
        it.b(R.color.white);
        it.p(R.dimen.padding_m);
        it.r(R.dimen.padding_m);
        it.q(R.dimen.padding_m);
        it.f(R.dimen.padding_l);
    }
}
