/*
 * An Epoxy click listener for a time-slot checkbox row that reports the delivery method the row
 * stands for. The option is fixed when the listener is built, so each row needs its own instance.
 * On click, the model, holder, view and position Epoxy supplies are ignored, and the stored option
 * goes to a() on getDeliveryMethodSelectRelay().
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.TimeSlotCheckBoxHolder;
import com.torrenor.gratus.epoxy.TimeSlotCheckBoxModel;

final class DeliveryMethodClickListener<T extends EpoxyModel<?>, V> implements OnModelClickListener<TimeSlotCheckBoxModel, TimeSlotCheckBoxHolder> {
    final DeliveryOption.DeliveryMethodOption option;
    final SelectDeliveryMethodController controller;

    @Override
    public final void onClick(TimeSlotCheckBoxModel timeSlotCheckBoxModel, TimeSlotCheckBoxHolder timeSlotCheckBoxHolder, View view, int i2) {
        controller.getDeliveryMethodSelectRelay().a(this.option);
    }

    DeliveryMethodClickListener(DeliveryOption.DeliveryMethodOption deliveryMethodOption, SelectDeliveryMethodController selectDeliveryMethodController) {
        this.option = deliveryMethodOption;
        this.controller = selectDeliveryMethodController;
    }
}
