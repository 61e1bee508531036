/*
 * Applies HeaderStyleAction's shared instance to a TextStyleModel builder, so each header styled
 * through this binder gets the same title appearance and gravity.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class HeaderStyleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final HeaderStyleBinder INSTANCE = new HeaderStyleBinder();

    HeaderStyleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.a(HeaderStyleAction.INSTANCE);
    }
}
