/*
 * Style for the product card that follows the product title. It passes white to b and the large
 * padding only to t and p; r and q are left unset.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.ProductStyleModel;

final class ProductStyler<T> implements StyleBuilderCallback<ProductStyleModel.ProductStyleBuilder> {
    public static final ProductStyler INSTANCE;

    @Override
    public final void buildStyle(ProductStyleModel.ProductStyleBuilder productStyleBuilder) {
        productStyleBuilder.b(R.color.white);

        productStyleBuilder.t(R.dimen.padding_l);

        productStyleBuilder.p(R.dimen.padding_l);
    }

    static {
        ProductStyler instance = new ProductStyler();
        INSTANCE = instance;
    }
}
