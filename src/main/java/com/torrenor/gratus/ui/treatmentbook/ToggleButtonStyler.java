/*
 * Style callback applied to the toggle carousel as a whole, not to its children. It passes the
 * bg_selectable_button drawable and gives padding_l to three setters.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

final class ToggleButtonStyler<T> implements StyleBuilderCallback<ButtonsStyleModel.StyleBuilder> {

    public static final ToggleButtonStyler INSTANCE = new ToggleButtonStyler<>();

    @Override
    public final void buildStyle(ButtonsStyleModel.StyleBuilder builder) {
        builder.b((int) R.drawable.bg_selectable_button);
        builder.j(R.dimen.padding_l);
        builder.h(R.dimen.padding_l);
        builder.f(R.dimen.padding_l);
    }
}
