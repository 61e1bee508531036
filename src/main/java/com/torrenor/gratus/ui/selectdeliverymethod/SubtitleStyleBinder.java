/*
 * Hands SubtitleStyleAction's shared instance to a TextStyleModel builder, so each subtitle built
 * through it gets the same appearance and gravity.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class SubtitleStyleBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    public static final SubtitleStyleBinder INSTANCE = new SubtitleStyleBinder();

    SubtitleStyleBinder() {
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.a(SubtitleStyleAction.INSTANCE);
    }
}
