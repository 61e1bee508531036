/*
 * Styles a summary row with the small title, small remark and small image stylers, then applies
 * the secondary style of the item it was built with.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.epoxy.SummaryRowModel;

final class RemarkRowStyleConfigurer<T> implements StyleBuilderCallback<SummaryRowModel.SummaryRowModelBuilder> {
    final HomeLandingItems items;

    RemarkRowStyleConfigurer(HomeLandingItems homeLandingItems) {
        this.items = homeLandingItems;
    }

    @Override
    public final void buildStyle(SummaryRowModel.SummaryRowModelBuilder summaryRowModelBuilder) {
        summaryRowModelBuilder.titleStyle(SmallTitleStyleConfigurer.instance);
        summaryRowModelBuilder.remarkStyle(SmallRemarkStyleConfigurer.instance);
        summaryRowModelBuilder.imageViewStyle(SmallImageStyleConfigurer.instance);
        // The cast requires the item to be a Content.SummaryItem; SummaryRowStyleConfigurer calls
        // getPrimaryStyle() here instead.
        summaryRowModelBuilder.a(((HomeLandingItems.Content.SummaryItem) this.items).getSecondaryStyle());
    }
}
