/*
 * Listener for one option of a two-tabs stack. It keeps the option's index, the item and the
 * controller, and on click emits getTabs().get(index) of the held item.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.view.View;

import java.util.List;

final class TwoTabsClickListener implements View.OnClickListener {
    final int index;
    final GroupBuyItem item;
    final GroupBuyController controller;

    @Override
    public final void onClick(View v) {
        this.controller.getTwoTabsItemClickRelay().accept(((GroupBuyItem.TwoTabsItem) this.item).getTabs().get(this.index));
    }

    TwoTabsClickListener(int index, GroupBuyItem groupBuyItem, GroupBuyController controller, List list) {
        // index is the loop counter when the listener was created; for example, 1 for the second
        // option.
        this.index = index;
        this.item = groupBuyItem;
        this.controller = controller;

    }
}
