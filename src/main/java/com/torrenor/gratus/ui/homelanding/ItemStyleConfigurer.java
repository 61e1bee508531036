/*
 * Shared text style callback that nests TitleStyleConfigurer, with its large title appearance, for
 * the title. It then sets medium, large, medium and small padding resources on the text builder.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ItemStyleConfigurer<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final ItemStyleConfigurer instance = new ItemStyleConfigurer();

    ItemStyleConfigurer() {
    }

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.titleStyle(TitleStyleConfigurer.instance);
        textStyleBuilder.r(R.dimen.padding_m);
        textStyleBuilder.t(R.dimen.padding_l);
        textStyleBuilder.q(R.dimen.padding_m);
        textStyleBuilder.p(R.dimen.padding_s);
    }
}
