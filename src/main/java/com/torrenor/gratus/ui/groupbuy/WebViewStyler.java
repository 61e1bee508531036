/*
 * Style for the web view row that renders the item's html. It passes white to b and the large
 * padding to t, r, q and p.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.WebViewStyleModel;

final class WebViewStyler<T> implements StyleBuilderCallback<WebViewStyleModel.WebViewStyleBuilder> {
    public static final WebViewStyler INSTANCE;

    @Override
    public final void buildStyle(WebViewStyleModel.WebViewStyleBuilder webViewStyleBuilder) {
        webViewStyleBuilder.b(R.color.white);

        webViewStyleBuilder.t(R.dimen.padding_l);

        webViewStyleBuilder.r(R.dimen.padding_l);

        webViewStyleBuilder.q(R.dimen.padding_l);
        webViewStyleBuilder.p(R.dimen.padding_l);
    }

    static {
        WebViewStyler instance = new WebViewStyler();
        INSTANCE = instance;
    }
}
