/*
 * A one-argument Kotlin function that turns a chosen list position into one of its option's
 * delivery dates and hands that date to the controller's getDeliveryDateSelectRelay().
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeliveryDateSelectLambda extends Lambda implements Function1 {
    final DeliveryOption.DeliveryMethodOption option;
    final SelectDeliveryMethodController controller;

    public final void selectPosition(Integer position) {
        // Position 2 picks the third date; a null position throws NullPointerException while
        // unboxing.
        controller.getDeliveryDateSelectRelay().a(option.getDeliveryDates().get(position.intValue()));
    }

    public Object invoke(Object p1) {
        selectPosition((Integer) p1);
        return Unit.INSTANCE;
    }

    DeliveryDateSelectLambda(DeliveryOption.DeliveryMethodOption deliveryMethodOption, SelectDeliveryMethodController selectDeliveryMethodController) {
        // Arity 1 matches Function1, the single argument invoke takes.
        super(1);
        this.option = deliveryMethodOption;
        this.controller = selectDeliveryMethodController;
    }
}
