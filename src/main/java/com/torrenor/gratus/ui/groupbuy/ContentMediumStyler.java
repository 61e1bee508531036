/*
 * Style callback for the title next to the image in a bordered carousel content. It applies only
 * the medium content text appearance and sets no padding; that row's padding is set on the
 * enclosing carousel stack through carouselPadding.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ContentMediumStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final ContentMediumStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.textAppearance(R.style.TextAppearance_Content_Medium);
    }

    static {
        ContentMediumStyler instance = new ContentMediumStyler();
        INSTANCE = instance;
    }
}
