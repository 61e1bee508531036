/*
 * Styles a ThreeTabsStyleModel by passing only the padding_s dimension resource to the builder's
 * p; this callback sets nothing else on the builder.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ThreeTabsStyleModel;

final class SmallPaddingStyleInitializer<T>
        implements StyleBuilderCallback<ThreeTabsStyleModel.ThreeTabsStyleBuilder> {

    @Override
    public final void buildStyle(ThreeTabsStyleModel.ThreeTabsStyleBuilder builder) {
        builder.p(R.dimen.padding_s);
    }

    public static final SmallPaddingStyleInitializer INSTANCE
            = new SmallPaddingStyleInitializer();
}
