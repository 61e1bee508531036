/*
 * Styles a TitleModel through one shared callback: the title takes the LargeTitleStyleInitializer
 * rules, r and q get padding_m, t gets padding_l, and p gets padding_s rather than the padding_l
 * that ContentTitleItemStyleInitializer uses.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TitleModel;

final class LargeTitleItemStyleInitializer<T> implements StyleBuilderCallback<TitleModel.TitleModelBuilder> {
    @Override
    public final void buildStyle(TitleModel.TitleModelBuilder builder) {
        builder.title(LargeTitleStyleInitializer.INSTANCE);
        builder.r(R.dimen.padding_m);
        builder.t(R.dimen.padding_l);
        builder.q(R.dimen.padding_m);
        builder.p(R.dimen.padding_s);
    }

    public static final LargeTitleItemStyleInitializer INSTANCE = new LargeTitleItemStyleInitializer();
}
