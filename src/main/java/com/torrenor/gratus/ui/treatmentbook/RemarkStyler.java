/*
 * Style callback for the remark text model. It attaches RemarkTitleStyler for the text and passes
 * padding_l to three different builder setters.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class RemarkStyler<T> implements StyleBuilderCallback<TextStyleModel.StyleBuilder> {

    /**
     * Shared by every remark model the controller builds.
     */
    public static final RemarkStyler INSTANCE = new RemarkStyler<>();

    @Override
    public final void buildStyle(TextStyleModel.StyleBuilder builder) {
        builder.titleStyle(RemarkTitleStyler.INSTANCE);
        builder.r(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
