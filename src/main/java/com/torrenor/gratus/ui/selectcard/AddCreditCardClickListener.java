/*
 * Click handler for the add-card button: when tapped, it casts the item it holds to
 * AddCreditCardItem and sends that item's key string into the controller's add-card relay.
 */
package com.torrenor.gratus.ui.selectcard;

import android.view.View;

final class AddCreditCardClickListener implements View.OnClickListener {
    final CardListItem $item;
    final SelectCardController controller;

    AddCreditCardClickListener(CardListItem cardListItem, SelectCardController selectCardController) {
        this.$item = cardListItem;
        this.controller = selectCardController;
    }

    @Override
    public final void onClick(View view) {
        this.controller.getBtnAddCreditCardClickRelay().accept(((CardListItem.AddCreditCardItem) this.$item).getKey());
    }
}
