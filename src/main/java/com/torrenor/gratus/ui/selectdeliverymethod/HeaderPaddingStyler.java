/*
 * Configures a box style by nesting LargeTitleStyle.INSTANCE first and then setting padding_l for
 * three values, which gives a uniform large spacing around the title.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BoxStyleModel;

final class HeaderPaddingStyler<T> implements StyleBuilderCallback<BoxStyleModel.BoxStyleBuilder> {
    public static final HeaderPaddingStyler instance = new HeaderPaddingStyler();

    @Override
    public final void buildStyle(BoxStyleModel.BoxStyleBuilder boxStyleBuilder) {
        boxStyleBuilder.a(LargeTitleStyle.INSTANCE);
        boxStyleBuilder.r(R.dimen.padding_l);
        boxStyleBuilder.q(R.dimen.padding_l);
        boxStyleBuilder.p(R.dimen.padding_l);
    }
}
