/*
 * Style for the three-tabs model: -1 passed to l, 80 passed to d unchanged, white passed to b and
 * the large padding passed to p. GroupBuyController applies it to that model after
 * ThreeTabsStyler.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ThreeTabsStyleModel;

final class ThreeTabsBottomStyler<T> implements StyleBuilderCallback<ThreeTabsStyleModel.ThreeTabsStyleBuilder> {
    public static final ThreeTabsBottomStyler INSTANCE;

    @Override
    public final void buildStyle(ThreeTabsStyleModel.ThreeTabsStyleBuilder threeTabsStyleBuilder) {
        threeTabsStyleBuilder.l(-1);
        threeTabsStyleBuilder.d(80);
        threeTabsStyleBuilder.b(R.color.white);

        threeTabsStyleBuilder.p(R.dimen.padding_l);

    }

    static {
        ThreeTabsBottomStyler instance = new ThreeTabsBottomStyler();
        INSTANCE = instance;
    }
}
