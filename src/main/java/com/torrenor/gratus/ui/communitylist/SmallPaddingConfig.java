/*
 * Configures a spacing model builder with one value, the padding_s dimension resource passed
 * through f, so the spacing comes from padding_s.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.SpacingModel;

final class SmallPaddingConfig<T> implements u0<SpacingModel.SpacingStyleBuilder> {
    public static final SmallPaddingConfig INSTANCE = new SmallPaddingConfig();

    @Override
    public final void a(SpacingModel.SpacingStyleBuilder it) {
        it.f(R.dimen.padding_s);
    }
}
