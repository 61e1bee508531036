/*
 * Maps a selected position to a location within the pick-up option's currently selected district
 * and pushes it to the controller's location relay. invoke casts its untyped argument to Integer
 * and delegates.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import java.util.List;

import k.v;

final class PickUpLocationSelectionHandler extends k.c0.d.k_2 implements k.c0.c.b_2 {
    final DeliveryOption option;
    final SelectDeliveryMethodController controller;

    PickUpLocationSelectionHandler(DeliveryOption deliveryOption, SelectDeliveryMethodController selectDeliveryMethodController) {
        super(1);
        this.option = deliveryOption;
        this.controller = selectDeliveryMethodController;
    }

    public final void dispatchPickUpLocationSelection(Integer num) {
        d.i.b.c_2 pickUpLocationItemSelectRelay = this.controller.getPickUpLocationItemSelectRelay();
        // The selected district is read when a position arrives, not at construction, so the index
        // applies to whichever district is current then. A position past that district's location
        // count throws IndexOutOfBoundsException, and a non-PickUpOption option throws
        // ClassCastException.
        List locations = ((DeliveryOption.ShippingOption.PickUpOption) this.option).getSelectedDistrict().getLocations();
        k.c0.d.j_2.a(num, "position");
        pickUpLocationItemSelectRelay.a(locations.get(num.intValue()));
    }

    @Override // k.c0.c.b_2
    public Object invoke(Object o) {
        dispatchPickUpLocationSelection((Integer) o);
        return v.a;
    }
}
