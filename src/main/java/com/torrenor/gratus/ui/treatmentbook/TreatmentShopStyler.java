/*
 * Style callback for each shop card built from a TreatmentShopItem. It passes padding_l to three
 * builder setters, and the single INSTANCE is reused for every shop.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TreatmentShopStyleModel;

final class TreatmentShopStyler<T> implements StyleBuilderCallback<TreatmentShopStyleModel.StyleBuilder> {

    public static final TreatmentShopStyler INSTANCE = new TreatmentShopStyler<>();

    @Override
    public final void buildStyle(TreatmentShopStyleModel.StyleBuilder builder) {
        builder.j(R.dimen.padding_l);
        builder.h(R.dimen.padding_l);
        builder.f(R.dimen.padding_l);
    }
}
