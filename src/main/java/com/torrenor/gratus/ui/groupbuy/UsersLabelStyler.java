/*
 * Per-content style for image contents in a bordered block. It sets only padding: the large
 * padding for r, q and p, and the position-based value for t.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ImageMediaModel;

final class UsersLabelStyler<T> implements StyleBuilderCallback<ImageMediaModel.ToggleImageStyleModelBuilder> {
    final int padding;

    @Override
    public final void buildStyle(ImageMediaModel.ToggleImageStyleModelBuilder toggleImageStyleModelBuilder) {
        toggleImageStyleModelBuilder.r(R.dimen.padding_l);
        // padding_l if this image is the block's first content, padding_none otherwise.
        toggleImageStyleModelBuilder.t(padding);
        toggleImageStyleModelBuilder.q(R.dimen.padding_l);
        toggleImageStyleModelBuilder.p(R.dimen.padding_l);
    }

    UsersLabelStyler(int paddingArg) {
        this.padding = paddingArg;
    }
}
