/*
 * On click, casts the held item to CreditCardItem and sends it into the controller's credit-card
 * relay. The controller creates one listener per CreditCardItem, so the cast matches the item the
 * listener was made for.
 */
package com.torrenor.gratus.ui.selectcard;

import android.view.View;

final class CreditCardClickListener implements View.OnClickListener {
    final CardListItem $item;
    final SelectCardController controller;

    CreditCardClickListener(CardListItem cardListItem, SelectCardController selectCardController) {
        this.$item = cardListItem;
        this.controller = selectCardController;
    }

    @Override
    public final void onClick(View view) {
        this.controller.getCreditCardClickRelay().accept((CardListItem.CreditCardItem) this.$item);
    }
}
