/*
 * Hands TitleStyleAction's stateless shared instance to a TextStyleModel builder, so each title
 * styled through it looks the same.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TitleStyleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final TitleStyleBinder INSTANCE = new TitleStyleBinder();

    TitleStyleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.a(TitleStyleAction.INSTANCE);
    }
}
