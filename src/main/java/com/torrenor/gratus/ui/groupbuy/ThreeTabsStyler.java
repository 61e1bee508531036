/*
 * First style applied to the three-tabs model. It passes only white to b, and GroupBuyController
 * then applies ThreeTabsBottomStyler to the same model.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ThreeTabsStyleModel;

final class ThreeTabsStyler<T> implements StyleBuilderCallback<ThreeTabsStyleModel.ThreeTabsStyleBuilder> {
    public static final ThreeTabsStyler INSTANCE;

    @Override
    public final void buildStyle(ThreeTabsStyleModel.ThreeTabsStyleBuilder threeTabsStyleBuilder) {
        threeTabsStyleBuilder.b(R.color.white);
    }

    static {
        ThreeTabsStyler instance = new ThreeTabsStyler();
        INSTANCE = instance;
    }
}
