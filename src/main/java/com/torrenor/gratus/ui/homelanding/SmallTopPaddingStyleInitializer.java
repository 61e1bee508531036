/*
 * Styles a ButtonsStyleModel through one shared callback by handing dimension resources to four
 * builder setters: padding_s to t, padding_l to p, and padding_m to both r and q.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

final class SmallTopPaddingStyleInitializer<T>
        implements StyleBuilderCallback<ButtonsStyleModel.ButtonsStyleModelBuilder> {

    @Override
    public final void buildStyle(ButtonsStyleModel.ButtonsStyleModelBuilder builder) {
        builder.t(R.dimen.padding_s);
        builder.p(R.dimen.padding_l);
        builder.r(R.dimen.padding_m);
        builder.q(R.dimen.padding_m);
    }

    public static final SmallTopPaddingStyleInitializer INSTANCE
            = new SmallTopPaddingStyleInitializer();
}
