/*
 * Turns a click on a three-tab model into the first tab entry, index 0, of the stored item's tab
 * list, sent to the controller's trending-now tab relay. The item is held as HomeLandingItems and
 * cast to TrendingNowItem on each click, so it must be that subtype, and its tab list must hold an
 * entry at index 0.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.TabsHolder;
import com.torrenor.gratus.epoxy.ThreeTabsModel;

import java.util.List;

final class TrendingNowFirstTabClickListener<T extends EpoxyModel<?>, V>
implements OnModelClickListener<ThreeTabsModel, TabsHolder> {

    @Override
    public final void onClick(ThreeTabsModel threeTabsModel,
                              TabsHolder tabsHolder,
                              View view,
                              int position) {
        this.controller.getThreeTabsItemTrendingNowClickRelay().a(((HomeLandingItems.TrendingNowSection.TrendingNowItem) this.item).getTabItems().get(0));
    }

    TrendingNowFirstTabClickListener(HomeLandingItems item, HomeLandingController controller, List async) {
        this.item = item;
        this.controller = controller;
    }

    final HomeLandingItems item;

    final HomeLandingController controller;
}
