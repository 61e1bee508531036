/*
 * Turns a click on the trending-now view-all model into the stored item's view-all payload, which
 * is passed to the controller's view-all relay through its a. The item is held as HomeLandingItems
 * and cast to TrendingNowItem at click time, so any other subtype makes each click throw
 * ClassCastException.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.TrendingNowViewAllHolder;
import com.torrenor.gratus.epoxy.TrendingNowViewAllModel;

import java.util.List;

final class TrendingNowViewAllListener<T extends EpoxyModel<?>, V>
implements OnModelClickListener<TrendingNowViewAllModel, TrendingNowViewAllHolder> {

    @Override
    public final void onClick(TrendingNowViewAllModel trendingNowViewAllModel,
                              TrendingNowViewAllHolder trendingNowViewAllHolder,
                              View view,
                              int position) {
        this.controller.getBtnTrendingNowViewAllClickRelay().a(((HomeLandingItems.TrendingNowSection.TrendingNowItem) this.item).getViewAllPayload());
    }

    /**
     * Keeps only the item and the controller; the payload is read from the item at click time, not
     * here.
     */
    TrendingNowViewAllListener(HomeLandingItems item, HomeLandingController controller, List async) {
        this.item = item;
        this.controller = controller;
    }

    final HomeLandingItems item;

    final HomeLandingController controller;
}
