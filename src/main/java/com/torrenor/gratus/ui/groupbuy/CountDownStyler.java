/*
 * Style callback for the countdown model. It holds no state, so GroupBuyController reuses the one
 * INSTANCE on every build.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CountDownStyleModel;

final class CountDownStyler<T> implements StyleBuilderCallback<CountDownStyleModel.CountDownStyleBuilder> {
    public static final CountDownStyler INSTANCE;

    @Override
    public final void buildStyle(CountDownStyleModel.CountDownStyleBuilder countDownStyleBuilder) {
        // Passes the large padding to j and h and the medium padding to k and f. UsersStyler
        // passes the same four values.
        countDownStyleBuilder.j(R.dimen.padding_l);
        countDownStyleBuilder.k(R.dimen.padding_m);

        countDownStyleBuilder.h(R.dimen.padding_l);
        countDownStyleBuilder.f(R.dimen.padding_m);
    }

    static {
        CountDownStyler instance = new CountDownStyler();
        INSTANCE = instance;
    }
}
