/*
 * Shared three-tabs row style that sets a single value, passing padding_s to p; nothing else is
 * set here.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ThreeTabsStyleModel;

final class SmallPaddingStyle<T> implements StyleBuilderCallback<ThreeTabsStyleModel.ThreeTabsStyleModelBuilder> {
    public static final SmallPaddingStyle INSTANCE = new SmallPaddingStyle();

    @Override
    public final void buildStyle(ThreeTabsStyleModel.ThreeTabsStyleModelBuilder threeTabsStyleModelBuilder) {
        threeTabsStyleModelBuilder.p(R.dimen.padding_s);
    }
}
