/*
 * Gson target for the payment_method JSON that PaymentOptionActivity reads from its Intent, with
 * the methods key bound to a PaymentMethodGroup.
 */
package com.ralvolix.sdk.integration.paymentoption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class PaymentMethodsResponse {
    @Expose
    @SerializedName("methods")
    private PaymentMethodGroup methods;

    public PaymentMethodGroup getMethods() {
        return null;
    }
}
