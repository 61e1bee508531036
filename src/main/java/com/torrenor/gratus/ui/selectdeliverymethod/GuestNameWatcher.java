/*
 * Forwards each edit of a guest name field to the controller's guest form name relay, so after
 * every change the relay receives the field's whole current text; the before and after callbacks
 * are left empty.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.text.Editable;
import android.text.TextWatcher;

public final class GuestNameWatcher implements TextWatcher {
    final SelectDeliveryMethodController controller;

    GuestNameWatcher(DeliveryOption deliveryOption, SelectDeliveryMethodController selectDeliveryMethodController) {
        this.controller = selectDeliveryMethodController;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // String.valueOf copies the text into an immutable String, so later edits to the field's
        // buffer cannot alter a value already sent.
        this.controller.getGuestFormNameUpdateRelay().a(String.valueOf(charSequence));
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
