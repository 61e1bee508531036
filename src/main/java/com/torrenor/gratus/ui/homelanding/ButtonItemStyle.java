/*
 * Styles a content-section title row: it nests the shared ContentMediumTitleStyle, copies the
 * item's own style through u, then passes padding_m to r and q and padding_l to t and p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

final class ButtonItemStyle<T> implements StyleBuilderCallback<TextStyleModel.TextStyleModelBuilder> {
    final HomeLandingItems.ContentSection contentSection;

    @Override
    public final void buildStyle(TextStyleModel.TextStyleModelBuilder textStyleModelBuilder) {
        textStyleModelBuilder.titleStyle(ContentMediumTitleStyle.INSTANCE);
        // The cast to TitleItem means building this with any other ContentSection kind throws
        // ClassCastException when buildStyle runs.
        textStyleModelBuilder.u(((HomeLandingItems.ContentSection.TitleItem) contentSection).getStyle());
        textStyleModelBuilder.r(R.dimen.padding_m);
        textStyleModelBuilder.t(R.dimen.padding_l);
        textStyleModelBuilder.q(R.dimen.padding_m);
        textStyleModelBuilder.p(R.dimen.padding_l);
    }

    ButtonItemStyle(HomeLandingItems.ContentSection contentSection) {
        this.contentSection = contentSection;
    }
}
