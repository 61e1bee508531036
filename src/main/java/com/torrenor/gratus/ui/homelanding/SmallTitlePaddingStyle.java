/*
 * Stateless button-row padding style shared through INSTANCE that passes padding_s to t, padding_l
 * to p, and padding_m to r and q.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

final class SmallTitlePaddingStyle<T> implements StyleBuilderCallback<ButtonsStyleModel.ButtonsStyleModelBuilder> {
    public static final SmallTitlePaddingStyle INSTANCE = new SmallTitlePaddingStyle();

    @Override
    public final void buildStyle(ButtonsStyleModel.ButtonsStyleModelBuilder buttonsStyleModelBuilder) {
        buttonsStyleModelBuilder.t(R.dimen.padding_s);
        // Against DefaultPaddingStyle only t and p differ: padding_s instead of padding_m, and
        // padding_l instead of padding_xl.
        buttonsStyleModelBuilder.p(R.dimen.padding_l);
        buttonsStyleModelBuilder.r(R.dimen.padding_m);
        buttonsStyleModelBuilder.q(R.dimen.padding_m);
    }
}
