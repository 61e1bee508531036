/*
 * Style callback for the toggle image inside the toggle carousel. It passes padding_l to three
 * setters and attaches no text styler.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ToggleImageStyleModel;

final class ToggleImageStyler<T> implements StyleBuilderCallback<ToggleImageStyleModel.StyleBuilder> {

    /**
     * Shared across builds; it holds no state.
     */
    public static final ToggleImageStyler INSTANCE = new ToggleImageStyler<>();

    @Override
    public final void buildStyle(ToggleImageStyleModel.StyleBuilder builder) {
        builder.t(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
