/*
 * Sets up a bordered item builder with the left-rounded solid grey drawable through b and
 * padding_m through r, t, q and p, the same padding dimension RightRoundedPinkButtonStyle uses.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderedItemModel;

final class LeftRoundedGreyStyle<T> implements u0<BorderedItemModel.BorderedItemModelBuilder> {
    public static final LeftRoundedGreyStyle INSTANCE = new LeftRoundedGreyStyle();

    @Override
    public final void a(BorderedItemModel.BorderedItemModelBuilder it) {
        it.b(R.drawable.shape_rectangle_rounded_left_solid_grey);
        it.r(R.dimen.padding_m);
        it.t(R.dimen.padding_m);
        it.q(R.dimen.padding_m);
        it.p(R.dimen.padding_m);
    }
}
