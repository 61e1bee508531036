/*
 * Maps a selected position to a district of the pick-up option and pushes that district to the
 * controller's district selection relay. invoke is the untyped entry point: it casts its argument
 * to Integer and delegates, and the option must be a PickUpOption or the cast in dispatch throws
 * ClassCastException.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import java.util.List;

import k.v;

final class PickUpDistrictSelectionHandler extends k.c0.d.k_2 implements k.c0.c.b_2 {
    final DeliveryOption option;
    final SelectDeliveryMethodController controller;

    PickUpDistrictSelectionHandler(DeliveryOption deliveryOption, SelectDeliveryMethodController selectDeliveryMethodController) {
        super(1);
        this.option = deliveryOption;
        this.controller = selectDeliveryMethodController;
    }

    public final void dispatchPickUpDistrictSelection(Integer num) {
        d.i.b.c_2 pickUpDistrictItemSelectRelay = this.controller.getPickUpDistrictItemSelectRelay();
        List districts = ((DeliveryOption.ShippingOption.PickUpOption) this.option).getDistricts();
        k.c0.d.j_2.a(num, "position");
        // The position indexes getDistricts() directly, so it must run from 0 to size minus 1.
        // Position 2 of a three-district list sends the third district; 3 throws
        // IndexOutOfBoundsException.
        pickUpDistrictItemSelectRelay.a(districts.get(num.intValue()));
    }

    @Override // k.c0.c.b_2
    public Object invoke(Object o) {
        dispatchPickUpDistrictSelection((Integer) o);
        return v.a;
    }
}
