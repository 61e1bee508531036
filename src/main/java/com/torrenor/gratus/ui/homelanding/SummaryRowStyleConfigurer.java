/*
 * Styles a summary row with TitleSmallStyleConfigurer, RemarkStyleConfigurer and
 * ImageStyleConfigurer, then applies the primary style of the item it holds.
 * RemarkRowStyleConfigurer is the small-styled variant and uses the secondary style.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.SummaryRowModel;

final class SummaryRowStyleConfigurer<T> implements StyleBuilderCallback<SummaryRowModel.SummaryRowModelBuilder> {
    final HomeLandingItems items;

    SummaryRowStyleConfigurer(HomeLandingItems homeLandingItems) {
        this.items = homeLandingItems;
    }

    @Override
    public final void buildStyle(SummaryRowModel.SummaryRowModelBuilder summaryRowModelBuilder) {
        summaryRowModelBuilder.titleStyle(TitleSmallStyleConfigurer.instance);
        summaryRowModelBuilder.remarkStyle(RemarkStyleConfigurer.instance);
        summaryRowModelBuilder.imageViewStyle(ImageStyleConfigurer.instance);
        // Throws ClassCastException if the held item is not a Content.SummaryItem.
        summaryRowModelBuilder.a(((HomeLandingItems.Content.SummaryItem) this.items).getPrimaryStyle());
    }
}
