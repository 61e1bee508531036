package com.torrenor.gratus.ui.treatmentbook;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TimeSlotsTitleStyler<T> implements StyleBuilderCallback<TextStyleModel.StyleBuilder> {

    public static final TimeSlotsTitleStyler INSTANCE = new TimeSlotsTitleStyler<>();

    @Override
    public final void buildStyle(TextStyleModel.StyleBuilder builder) {
        // Takes a style resource directly through titleStyleRes instead of a title styler object.
        builder.titleStyleRes(R.style.TextAppearance_Title_Medium);
        builder.r(R.dimen.padding_l);
        builder.q(R.dimen.padding_l);
        builder.p(R.dimen.padding_l);
    }
}
