/*
 * Provides one shared style callback for button models that applies four padding dimension
 * resources to the button style builder it is given: medium on three calls and large on one.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonStyleModel;

final class ButtonStyleConfigurer<T> implements StyleBuilderCallback<ButtonStyleModel.ButtonStyleModelBuilder> {
    public static final ButtonStyleConfigurer instance = new ButtonStyleConfigurer();

    ButtonStyleConfigurer() {
    }

    @Override
    public final void buildStyle(ButtonStyleModel.ButtonStyleModelBuilder buttonStyleModelBuilder) {
        buttonStyleModelBuilder.t(R.dimen.padding_m);
        buttonStyleModelBuilder.p(R.dimen.padding_l);
        buttonStyleModelBuilder.r(R.dimen.padding_m);
        buttonStyleModelBuilder.q(R.dimen.padding_m);
    }
}
