/*
 * Style callback for the search button placed beside book later. Title text comes from
 * SearchSecondButtonTitleStyler, and the builder gets the skittles_button_primary drawable. The
 * padding setters mirror BookLaterButtonStyler, except that padding_s and padding_l are swapped
 * between j and h.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class SearchSecondButtonStyler<T> implements StyleBuilderCallback<TextStyleModel.StyleBuilder> {

    public static final SearchSecondButtonStyler INSTANCE = new SearchSecondButtonStyler<>();

    @Override
    public final void buildStyle(TextStyleModel.StyleBuilder builder) {
        builder.titleStyle(SearchSecondButtonTitleStyler.INSTANCE);
        builder.b((int) R.drawable.skittles_button_primary);
        builder.j(R.dimen.padding_s);
        builder.h(R.dimen.padding_l);
        builder.f(R.dimen.padding_l);
        builder.t(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
