/*
 * Style callback for the standalone search button model. It attaches SearchButtonTitleStyler and
 * passes padding_l to three setters; the skittles_button_primary drawable is supplied by that
 * title styler rather than here.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class SearchButtonStyler<T> implements StyleBuilderCallback<TextStyleModel.StyleBuilder> {

    public static final SearchButtonStyler INSTANCE = new SearchButtonStyler<>();

    @Override
    public final void buildStyle(TextStyleModel.StyleBuilder builder) {
        builder.titleStyle(SearchButtonTitleStyler.INSTANCE);
        builder.r(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
