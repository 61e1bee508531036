/*
 * Per-option style for a two-tabs entry. One is created for each option so that the text color can
 * follow that option's selection.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class TabItemStyler<T> implements StyleBuilderCallback<TextStyleModel.TextStyleBuilder> {
    final GroupBuyItem.TwoTabsOption option;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        // The inner action reads option.isSelected() when the style is built: the theme color for
        // the selected option, brownish grey otherwise. It also passes the selectable-tab drawable
        // to b, 1 to v and the large padding to p.
        textStyleBuilder.titleStyle(new d.a.a.q.d_2<a.c.b_2.b_3>() {
            @Override
            public final void a(a.c.b_2.b_3 titleStyleBuilder) {
                titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
                titleStyleBuilder.b(R.drawable.bg_selectable_tab);
                titleStyleBuilder.z(option.isSelected() ? R.color.theme : R.color.brownish_grey);
                titleStyleBuilder.v(1);
                titleStyleBuilder.p(R.dimen.padding_l);
            }
        });
        // The large padding goes to j, h and t on the outer text model, apart from the inner
        // title's own p value.
        textStyleBuilder.j(R.dimen.padding_l);

        textStyleBuilder.h(R.dimen.padding_l);

        textStyleBuilder.t(R.dimen.padding_l);
    }

    TabItemStyler(GroupBuyItem.TwoTabsOption twoTabsOptionArg) {
        this.option = twoTabsOptionArg;
    }
}
