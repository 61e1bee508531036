/*
 * Style for remark text rows: the medium content appearance, white passed to b and the large
 * padding passed to r, q and p. Apart from the text appearance, these are the values KolStyler
 * passes.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class RemarksStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    public static final RemarksStyler INSTANCE;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        textStyleBuilder.textAppearance(R.style.TextAppearance_Content_Medium);
        textStyleBuilder.b(R.color.white);

        textStyleBuilder.r(R.dimen.padding_l);

        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
    }

    static {
        RemarksStyler instance = new RemarksStyler();
        INSTANCE = instance;
    }
}
