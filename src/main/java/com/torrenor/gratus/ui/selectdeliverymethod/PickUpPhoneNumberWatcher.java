/*
 * Forwards every edit of a pick-up phone number field to the controller's phone number relay,
 * paired with the pick-up option's id; only onTextChanged does any work.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.text.Editable;
import android.text.TextWatcher;

import k.m_2;

public final class PickUpPhoneNumberWatcher implements TextWatcher {
    final DeliveryOption option;
    final SelectDeliveryMethodController controller;

    PickUpPhoneNumberWatcher(DeliveryOption option, SelectDeliveryMethodController controller) {
        this.option = option;
        this.controller = controller;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // The pairing matches PickUpNameWatcher, id first and text second. The String copy keeps
        // each sent value fixed while the field's buffer keeps changing, and a non-PickUpOption
        // option throws ClassCastException here.
        this.controller.getPickUpPhoneNumberUpdateRelay().a(new m_2(Integer.valueOf(((DeliveryOption.ShippingOption.PickUpOption) this.option).getId()), String.valueOf(charSequence)));
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
