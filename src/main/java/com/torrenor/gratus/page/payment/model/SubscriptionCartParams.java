/*
 * Carries the selections of a subscription checkout as public mutable fields with no behaviour: an
 * offer and item type, the delivery, pickup, card and address choices, and the discounted unit
 * price and total.
 */
package com.torrenor.gratus.page.payment.model;

import com.torrenor.gratus.api.model.response.CreditCardResponseModel;
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel;
import com.torrenor.gratus.api.model.response.DeliveryMethodResponseModel;
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel;
import com.torrenor.gratus.api.model.response.PickupDistrictResponseModel;
import com.torrenor.gratus.api.model.response.PickupLocationResponseModel;

public class SubscriptionCartParams {

    public Integer offerId, itemTypeId;

    public DeliveryMethodGroupResponseModel selectedDeliveryMethodGroup;
    public DeliveryMethodResponseModel selectedDeliveryMethod;
    public PickupDistrictResponseModel selectedDistrict;
    public PickupLocationResponseModel selectedLocation;
    public CreditCardResponseModel selectedCreditCard;
    public MemberAddressResponseModel selectedAddress;

    public String pickupName, pickupTel;
    /**
     * The boxed prices start as null until set; isNewAddress is the only field that starts with a
     * definite value.
     */
    public Double unitPriceDiscounted, totalAmt;

    public boolean isNewAddress = false;
}
