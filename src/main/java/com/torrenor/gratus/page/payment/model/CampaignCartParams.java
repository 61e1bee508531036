/*
 * Holds the checkout state of a campaign cart as public mutable fields with no logic of its own.
 * Code that holds an instance reads and writes the fields directly, so a change is seen by every
 * holder of the same reference.
 */
package com.torrenor.gratus.page.payment.model;

import com.torrenor.gratus.api.model.response.CreditCardResponseModel;
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel;
import com.torrenor.gratus.api.model.response.DeliveryMethodResponseModel;
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel;
import com.torrenor.gratus.api.model.response.PickupDistrictResponseModel;
import com.torrenor.gratus.api.model.response.PickupLocationResponseModel;
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel;

import java.util.List;

public class CampaignCartParams {
    public String nonce, pickupName, pickupTel, verificationCode, guestEmail, guestName, guestPhone, countryCode, phone;
    public String email;
    public String expectedDeliveryDate;
    /**
     * itemTypeId starts at -1 rather than null, so a read before any assignment gets -1. The other
     * Integer fields start as null.
     */
    public Integer selectedPaymentMethodId,itemTypeId=-1, selectedShoppingCartTypeId;
    public Double totalAmt,orderAmtTotal;
    public DeliveryMethodGroupResponseModel selectedDeliveryMethodGroup;
    public DeliveryMethodResponseModel selectedDeliveryMethod;
    public PickupDistrictResponseModel selectedDistrict;
    public PickupLocationResponseModel selectedLocation;
    public CreditCardResponseModel selectedCreditCard;
    public MemberAddressResponseModel selectedAddress;
    public boolean isFreeTrial = false;

    public Integer formTypeId;
    /**
     * isOptOut and isMember are primitives, so like isNewAddress they start false.
     */
    public boolean isNewAddress = false,isOptOut,  isMember;
    public List<TermAndConditionResponseModel> termAndConditions;

    public Integer priceTypeId;
}
