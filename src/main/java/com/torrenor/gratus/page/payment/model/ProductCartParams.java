/*
 * Carries the selections of a product checkout as public mutable fields, and a step can work on a
 * copy made with clone. Unlike the campaign form, it keeps the chosen payment method as a full
 * object rather than an id.
 */
package com.torrenor.gratus.page.payment.model;

import com.torrenor.gratus.api.model.response.CreditCardResponseModel;
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel;
import com.torrenor.gratus.api.model.response.DeliveryMethodResponseModel;
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel;
import com.torrenor.gratus.api.model.response.PaymentMethodResponseModel;
import com.torrenor.gratus.api.model.response.PickupDistrictResponseModel;
import com.torrenor.gratus.api.model.response.PickupLocationResponseModel;

public class ProductCartParams implements Cloneable {

    public String nonce, pickupName, pickupTel, guestEmail, guestName, guestPhone;
    public Integer selectedShoppingCartTypeId;
    public Double orderAmtTotal;
    public PaymentMethodResponseModel selectedPaymentMethod;
    public DeliveryMethodGroupResponseModel selectedDeliveryMethodGroup;
    public DeliveryMethodResponseModel selectedDeliveryMethod;
    public PickupDistrictResponseModel selectedDistrict;
    public PickupLocationResponseModel selectedLocation;
    public CreditCardResponseModel selectedCreditCard;
    public MemberAddressResponseModel selectedAddress;
    public boolean isNewAddress = false;

    public Integer formTypeId;
    public String expectedDeliveryDate;

    /**
     * Object.clone makes a shallow copy, so the strings and response-model references are shared
     * with the original rather than duplicated. Callers must cast the Object result. The declared
     * exception does not arise because the class implements Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
