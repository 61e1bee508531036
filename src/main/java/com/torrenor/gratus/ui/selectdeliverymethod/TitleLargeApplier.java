/*
 * Box style callback whose only step is to nest TitleLargeStyle, so all of its settings come from
 * that class's shared instance.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.BoxStyleModel;

final class TitleLargeApplier<T> implements StyleBuilderCallback<BoxStyleModel.BoxStyleBuilder> {
    public static final TitleLargeApplier instance = new TitleLargeApplier();

    @Override
    public final void buildStyle(BoxStyleModel.BoxStyleBuilder boxStyleBuilder) {
        boxStyleBuilder.a(TitleLargeStyle.instance);
    }
}
