/*
 * Styles one selectable button in a content section, with its look chosen from the item's
 * selection state each time buildStyle runs. A new anonymous title style is built on each call,
 * and both it and the background test isSelected. A selected item gets the themed medium text and
 * button_red_border, and an unselected item gets plain medium text and button_grey_border. The
 * literals -2 are passed to l and c, and padding_s is passed to h and j.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class SelectableButtonItemStyle<T> implements StyleBuilderCallback<TextStyleModel.TextStyleModelBuilder> {
    final HomeLandingItems.ContentSection.SelectableItem item;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleModelBuilder textStyleModelBuilder) {
        // This is built inline rather than shared through an INSTANCE because it reads the
        // captured item.
        textStyleModelBuilder.titleStyle(new d.a.a.q.d_2<a.c.b_2.b_3>() {
            @Override
            public final void a(a.c.b_2.b_3 titleStyleBuilder) {
                titleStyleBuilder.a(item.isSelected() ?
                        R.style.TextAppearance_Content_Medium_Theme :
                        R.style.TextAppearance_Content_Medium);
                titleStyleBuilder.v(17);
                titleStyleBuilder.t(R.dimen.padding_s);
                titleStyleBuilder.p(R.dimen.padding_s);
                titleStyleBuilder.r(R.dimen.padding_s);
                titleStyleBuilder.q(R.dimen.padding_s);
            }
        });
        textStyleModelBuilder.b(item.isSelected() ?
                R.drawable.button_red_border :
                R.drawable.button_grey_border);
        textStyleModelBuilder.l(-2);
        textStyleModelBuilder.c(-2);
        textStyleModelBuilder.h(R.dimen.padding_s);
        textStyleModelBuilder.j(R.dimen.padding_s);
    }

    SelectableButtonItemStyle(HomeLandingItems.ContentSection.SelectableItem item) {
        this.item = item;
    }
}
