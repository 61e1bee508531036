/*
 * A click listener that reports each tap to its controller by passing Unit.INSTANCE to a() on
 * getBtnAddAddressClickRelay(); the clicked view is never read.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.view.View;

import kotlin.Unit;

final class AddAddressClickListener implements View.OnClickListener {
    final SelectDeliveryMethodController controller;

    public final void onClick(View view) {
        controller.getBtnAddAddressClickRelay().a(Unit.INSTANCE);
    }

    AddAddressClickListener(DeliveryOption deliveryOption, SelectDeliveryMethodController selectDeliveryMethodController) {
        this.controller = selectDeliveryMethodController;
    }
}
