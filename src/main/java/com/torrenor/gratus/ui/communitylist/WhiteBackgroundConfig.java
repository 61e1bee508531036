/*
 * Configures a buttons style model builder by passing the white color resource through b;
 * WhiteBackgroundStyle makes the identical call.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ButtonsStyleModel;

final class WhiteBackgroundConfig<T> implements u0<ButtonsStyleModel.ButtonsStyleModelBuilder> {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final WhiteBackgroundConfig INSTANCE = new WhiteBackgroundConfig();

    @Override
    public final void a(ButtonsStyleModel.ButtonsStyleModelBuilder it) {
        it.b(R.color.white);
    }
}
