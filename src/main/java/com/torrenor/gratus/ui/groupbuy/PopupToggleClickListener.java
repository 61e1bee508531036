/*
 * Click listener for the tutorial toggle row. It keeps the item and the controller and, on click,
 * pushes the item into the controller's popup toggle relay.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.view.View;

import java.util.List;

final class PopupToggleClickListener implements View.OnClickListener {
    final GroupBuyItem item;
    final GroupBuyController controller;

    @Override
    public final void onClick(View v) {
        // The cast holds because the controller builds this listener only in its PopupToggleItem
        // branch.
        this.controller.getPopupToggleClickRelay().accept((GroupBuyItem.PopupToggleItem) this.item);
    }

    PopupToggleClickListener(GroupBuyItem groupBuyItem, GroupBuyController controller, List list) {
        this.item = groupBuyItem;
        this.controller = controller;
    }
}
