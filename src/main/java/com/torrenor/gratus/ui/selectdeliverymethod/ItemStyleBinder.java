/*
 * Hands ItemStyleAction's stateless shared instance to a TextStyleModel builder, so each item
 * styled through this binder gets the same appearance.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ItemStyleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final ItemStyleBinder INSTANCE = new ItemStyleBinder();

    ItemStyleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.a(ItemStyleAction.INSTANCE);
    }
}
