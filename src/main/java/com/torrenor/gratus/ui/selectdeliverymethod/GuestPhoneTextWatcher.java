/*
 * A text watcher that forwards the watched field's text to the controller on every edit, through
 * a() on getGuestFormPhoneNumberUpdateRelay().
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.text.Editable;
import android.text.TextWatcher;

public final class GuestPhoneTextWatcher implements TextWatcher {
    final SelectDeliveryMethodController controller;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // The full current text is sent each time, not just the changed range; String.valueOf
        // turns the CharSequence into a String.
        this.controller.getGuestFormPhoneNumberUpdateRelay().a(String.valueOf(charSequence));
    }

    GuestPhoneTextWatcher(DeliveryOption deliveryOption, SelectDeliveryMethodController selectDeliveryMethodController) {
        this.controller = selectDeliveryMethodController;
    }
}
