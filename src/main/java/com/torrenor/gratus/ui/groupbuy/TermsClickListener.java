/*
 * Listener for the terms row. On click it casts its item to TermsItem and emits that item's url
 * into the controller's terms relay.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.view.View;

import java.util.List;

final class TermsClickListener implements View.OnClickListener {
    final GroupBuyItem item;
    final GroupBuyController controller;

    @Override
    public final void onClick(View v) {
        // The url is read at click time from the held item, which is only ever a TermsItem built
        // by the controller's terms branch.
        this.controller.getTermsAndConditionsItemClickRelay().accept(((GroupBuyItem.TermsItem) this.item).getUrl());
    }

    TermsClickListener(GroupBuyItem groupBuyItem, GroupBuyController controller, List list) {
        this.item = groupBuyItem;
        this.controller = controller;

    }
}
