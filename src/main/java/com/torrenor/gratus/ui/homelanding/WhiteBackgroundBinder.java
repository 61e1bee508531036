/*
 * Gives a ButtonsStyleModelBuilder a white background color; HomeLandingDialogController sets the
 * shared INSTANCE as the style binder of each tag carousel it builds.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

final class WhiteBackgroundBinder<T> implements u0<ButtonsStyleModel.ButtonsStyleModelBuilder> {
    public static final WhiteBackgroundBinder INSTANCE = new WhiteBackgroundBinder();

    WhiteBackgroundBinder() {
    }

    @Override
    public final void a(ButtonsStyleModel.ButtonsStyleModelBuilder buttonsStyleModelBuilder) {
        buttonsStyleModelBuilder.setBackgroundColor(R.color.white);
    }
}
