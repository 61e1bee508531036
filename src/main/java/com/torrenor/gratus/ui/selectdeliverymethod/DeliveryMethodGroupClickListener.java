/*
 * An Epoxy click listener for a time-slot checkbox row that reports a group id rather than a whole
 * option. On click, it reads getGroupId() from the option stored at construction and passes it to
 * a() on getDeliveryMethodGroupSelectRelay().
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.TimeSlotCheckBoxHolder;
import com.torrenor.gratus.epoxy.TimeSlotCheckBoxModel;

final class DeliveryMethodGroupClickListener<T extends EpoxyModel<?>, V> implements OnModelClickListener<TimeSlotCheckBoxModel, TimeSlotCheckBoxHolder> {
    final DeliveryOption option;
    final SelectDeliveryMethodController controller;

    @Override
    public final void onClick(TimeSlotCheckBoxModel timeSlotCheckBoxModel, TimeSlotCheckBoxHolder timeSlotCheckBoxHolder, View view, int i2) {
        // The stored option must be a DeliveryAddressOption. Any other DeliveryOption fails this
        // cast with ClassCastException at click time, not when the listener is built.
        controller.getDeliveryMethodGroupSelectRelay().a(((DeliveryOption.ShippingOption.DeliveryAddressOption) this.option).getGroupId());
    }

    DeliveryMethodGroupClickListener(DeliveryOption deliveryOption, SelectDeliveryMethodController selectDeliveryMethodController) {
        this.option = deliveryOption;
        this.controller = selectDeliveryMethodController;
    }
}
