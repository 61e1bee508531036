/*
 * Configures a PaddingStyleBuilder by passing padding_m to r and q and padding_l to t and p,
 * matching ItemPaddingBinder value for value; the stateless INSTANCE is shared.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.PaddingStyleModel;

final class PaddingBinder<T> implements u0<PaddingStyleModel.PaddingStyleBuilder> {
    public static final PaddingBinder INSTANCE = new PaddingBinder();

    PaddingBinder() {
    }

    @Override
    public final void a(PaddingStyleModel.PaddingStyleBuilder paddingStyleBuilder) {
        paddingStyleBuilder.r(R.dimen.padding_m);
        PaddingStyleModel.PaddingStyleBuilder paddingStyleBuilder2 = paddingStyleBuilder;
        paddingStyleBuilder2.t(R.dimen.padding_l);
        paddingStyleBuilder2.q(R.dimen.padding_m);
        paddingStyleBuilder2.p(R.dimen.padding_l);
    }
}
