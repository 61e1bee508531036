/*
 * Epoxy model click listener for a payment method row. When the row is tapped, it sends the item
 * captured at construction, cast to PaymentMethodItem, into the controller's payment-method relay.
 */
package com.torrenor.gratus.ui.selectcard;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.PaymentMethodHolder;
import com.torrenor.gratus.epoxy.PaymentMethodModel;

final class PaymentMethodClickListener<T extends EpoxyModel<?>, V> implements OnModelClickListener<PaymentMethodModel, PaymentMethodHolder> {
    final CardListItem $item;
    final SelectCardController controller;

    PaymentMethodClickListener(CardListItem cardListItem, SelectCardController selectCardController) {
        this.$item = cardListItem;
        this.controller = selectCardController;
    }

    @Override
    public final void onClick(PaymentMethodModel paymentMethodModel, PaymentMethodHolder paymentMethodHolder, View view, int position) {
        // The relay is looked up at click time through the lazy getter, so a tap made before any
        // subscriber exists still creates the relay, but the event reaches no one.
        this.controller.getPaymentMethodClickRelay().accept((CardListItem.PaymentMethodItem) this.$item);
    }
}
