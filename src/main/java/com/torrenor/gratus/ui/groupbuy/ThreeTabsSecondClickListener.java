/*
 * Model click listener for the second tab of the three-tabs model. It keeps the ThreeTabsItem and
 * the controller; on click it ignores the model, holder, view and position and emits tab 1 of the
 * held item into the three-tabs relay.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.TabsHolder;
import com.torrenor.gratus.epoxy.ThreeTabsModel_;

import java.util.List;

final class ThreeTabsSecondClickListener<T extends EpoxyModel<?>, V> implements OnModelClickListener<ThreeTabsModel_, TabsHolder> {
    final GroupBuyItem item;
    final GroupBuyController controller;

    @Override
    public final void onClick(ThreeTabsModel_ threeTabsModel, TabsHolder threeTabsHolder, View v, int position) {
        // Index 1 is read from the held item at click time. The cast holds because only the
        // controller's three-tabs branch creates this listener.
        this.controller.getThreeTabsItemClickRelay().accept(((GroupBuyItem.ThreeTabsItem) this.item).getTabs().get(1));
    }

    ThreeTabsSecondClickListener(GroupBuyItem groupBuyItem, GroupBuyController controller, List list) {
        this.item = groupBuyItem;
        this.controller = controller;
    }
}
