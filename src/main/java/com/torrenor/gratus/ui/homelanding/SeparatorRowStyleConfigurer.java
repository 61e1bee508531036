/*
 * Styles separator rows built as border dividers. The line comes from BaseDividerStyleConfigurer
 * with the base separator color, the row takes the theme style from ThemeHelper, and medium and
 * large padding resources set its spacing.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BorderDividerModel;
import com.torrenor.gratus.util.ThemeHelper;

final class SeparatorRowStyleConfigurer<T> implements StyleBuilderCallback<BorderDividerModel.BorderDividerBuilder> {
    public static final SeparatorRowStyleConfigurer instance = new SeparatorRowStyleConfigurer();

    SeparatorRowStyleConfigurer() {
    }

    @Override
    public final void buildStyle(BorderDividerModel.BorderDividerBuilder borderDividerBuilder) {
        // Not DividerStyleConfigurer, whose line uses grayB.
        borderDividerBuilder.dividerStyle(BaseDividerStyleConfigurer.instance);
        borderDividerBuilder.a(ThemeHelper.ThemeColors.getStyle());
        borderDividerBuilder.p(R.dimen.padding_m);
        borderDividerBuilder.r(R.dimen.padding_l);
        borderDividerBuilder.q(R.dimen.padding_l);
    }
}
