/*
 * Style callback for the book-later button model. Epoxy calls buildStyle with a TextStyleModel
 * builder, and this gives it BookLaterTitleStyler for the title, the bg_selectable_button
 * drawable, and padding_l and padding_s dimensions through the builder's short setters.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class BookLaterButtonStyler<T> implements StyleBuilderCallback<TextStyleModel.StyleBuilder> {

    /**
     * One stateless instance is shared by every build of the controller.
     */
    public static final BookLaterButtonStyler INSTANCE = new BookLaterButtonStyler<>();

    @Override
    public final void buildStyle(TextStyleModel.StyleBuilder builder) {
        builder.titleStyle(BookLaterTitleStyler.INSTANCE);
        builder.b((int) R.drawable.bg_selectable_button);
        builder.j(R.dimen.padding_l);
        builder.h(R.dimen.padding_s);
        builder.f(R.dimen.padding_l);
        builder.t(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
