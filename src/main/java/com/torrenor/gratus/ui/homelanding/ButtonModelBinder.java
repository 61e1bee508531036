/*
 * Fills a text-style builder for a call-to-action row: the text is the label of the section passed
 * in, padding_l is passed through r, q and p, and the CTA title style is applied last.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TextStyleModel;

import java.util.List;

final class ButtonModelBinder<T> implements u0<TextStyleModel.TextStyleBuilder> {
    final HomeLandingItems.ListSection $section;

    ButtonModelBinder(HomeLandingItems.ListSection listSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$section = listSection;
    }

    @Override
    public final void a(TextStyleModel.TextStyleBuilder textStyleBuilder) {
        // The cast assumes the section is a CtaItem; any other ListSection subtype throws
        // ClassCastException here.
        textStyleBuilder.setText(((HomeLandingItems.ListSection.CtaItem) this.$section).getLabel());
        textStyleBuilder.r(R.dimen.padding_l);
        textStyleBuilder.q(R.dimen.padding_l);
        textStyleBuilder.p(R.dimen.padding_l);
        textStyleBuilder.style(CtaTitleStyleInitializer.INSTANCE);
    }
}
