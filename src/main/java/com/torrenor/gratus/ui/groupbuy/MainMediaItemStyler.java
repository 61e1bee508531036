/*
 * Style for each media model inside the main media stack. All of them share the one INSTANCE.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.MediaItemModel;

final class MainMediaItemStyler<T> implements StyleBuilderCallback<MediaItemModel.MediaItemBuilder> {
    public static final MainMediaItemStyler INSTANCE;

    @Override
    public final void buildStyle(MediaItemModel.MediaItemBuilder mediaItemBuilder) {
        // Extra-large padding goes to k and f, large padding to j and h. CountDownStyler uses the
        // medium size where this uses extra-large.
        mediaItemBuilder.k(R.dimen.padding_xl);

        mediaItemBuilder.j(R.dimen.padding_l);

        mediaItemBuilder.h(R.dimen.padding_l);
        mediaItemBuilder.f(R.dimen.padding_xl);
    }

    static {
        MainMediaItemStyler instance = new MainMediaItemStyler();
        INSTANCE = instance;
    }
}
