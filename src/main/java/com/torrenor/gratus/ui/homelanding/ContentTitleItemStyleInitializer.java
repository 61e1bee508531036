/*
 * Styles a TitleModel through one shared callback: the title takes the
 * ContentTitleStyleInitializer rules, r and q each get the padding_m dimension resource, and t and
 * p each get padding_l.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TitleModel;

final class ContentTitleItemStyleInitializer<T> implements StyleBuilderCallback<TitleModel.TitleModelBuilder> {
    @Override
    public final void buildStyle(TitleModel.TitleModelBuilder builder) {
        builder.title(ContentTitleStyleInitializer.INSTANCE);
        builder.r(R.dimen.padding_m);
        builder.t(R.dimen.padding_l);
        builder.q(R.dimen.padding_m);
        builder.p(R.dimen.padding_l);
    }

    public static final ContentTitleItemStyleInitializer INSTANCE = new ContentTitleItemStyleInitializer();
}
