/*
 * Stateless title-row style shared through INSTANCE. It nests LargeTitleStyle as the title style
 * and passes padding_m to r and q, padding_l to t and padding_s to p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TitleModel;

final class LargeTitleBlockStyle<T> implements StyleBuilderCallback<TitleModel.TitleModelBuilder> {

    public static final LargeTitleBlockStyle INSTANCE = new LargeTitleBlockStyle();

    @Override
    public final void buildStyle(TitleModel.TitleModelBuilder titleModelBuilder) {
        titleModelBuilder.titleStyle(LargeTitleStyle.INSTANCE);
        titleModelBuilder.r(R.dimen.padding_m);
        titleModelBuilder.t(R.dimen.padding_l);
        titleModelBuilder.q(R.dimen.padding_m);
        titleModelBuilder.p(R.dimen.padding_s);
    }
}
