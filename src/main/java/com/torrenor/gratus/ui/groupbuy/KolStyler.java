/*
 * Stateless style shared through INSTANCE for each KOL card. White goes to b and the large padding
 * to r, q and p, with nothing passed to t.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.KolCardStyleModel;

final class KolStyler<T> implements StyleBuilderCallback<KolCardStyleModel.KolCardStyleBuilder> {
    public static final KolStyler INSTANCE;

    @Override
    public final void buildStyle(KolCardStyleModel.KolCardStyleBuilder kolCardStyleBuilder) {
        kolCardStyleBuilder.b(R.color.white);

        kolCardStyleBuilder.r(R.dimen.padding_l);

        kolCardStyleBuilder.q(R.dimen.padding_l);
        kolCardStyleBuilder.p(R.dimen.padding_l);
    }

    static {
        KolStyler instance = new KolStyler();
        INSTANCE = instance;
    }
}
