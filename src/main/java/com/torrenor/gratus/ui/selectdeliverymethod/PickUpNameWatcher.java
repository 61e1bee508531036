/*
 * Forwards every edit of a pick-up name field to the controller's pick-up name relay, tagging each
 * value with the id of the pick-up option it belongs to; the before and after callbacks do
 * nothing.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.text.Editable;
import android.text.TextWatcher;

import k.m_2;

public final class PickUpNameWatcher implements TextWatcher {
    final DeliveryOption option;
    final SelectDeliveryMethodController controller;

    PickUpNameWatcher(DeliveryOption option, SelectDeliveryMethodController controller) {
        this.option = option;
        this.controller = controller;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // The option is cast to PickUpOption on each keystroke, so a watcher built with any other
        // DeliveryOption fails only at its first edit, with ClassCastException. The id is boxed
        // and placed first, the text second.
        this.controller.getPickUpNameUpdateRelay().a(new m_2(Integer.valueOf(((DeliveryOption.ShippingOption.PickUpOption) this.option).getId()), String.valueOf(charSequence)));
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
