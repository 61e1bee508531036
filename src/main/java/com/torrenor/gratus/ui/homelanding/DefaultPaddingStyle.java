/*
 * Stateless button-row padding style shared through INSTANCE that passes padding_m to t, r and q,
 * and padding_xl to p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

final class DefaultPaddingStyle<T> implements StyleBuilderCallback<ButtonsStyleModel.ButtonsStyleModelBuilder> {

    public static final DefaultPaddingStyle INSTANCE = new DefaultPaddingStyle();

    @Override
    public final void buildStyle(ButtonsStyleModel.ButtonsStyleModelBuilder buttonsStyleModelBuilder) {
        buttonsStyleModelBuilder.t(R.dimen.padding_m);
        // p is the only one of the four setters here that gets padding_xl.
        buttonsStyleModelBuilder.p(R.dimen.padding_xl);
        buttonsStyleModelBuilder.r(R.dimen.padding_m);
        buttonsStyleModelBuilder.q(R.dimen.padding_m);
    }
}
