/*
 * Integer ids one to six for cart form types, held as implicitly public static final interface
 * constants.
 */
package com.torrenor.gratus.page.payment.config;

public interface ProductCartFormTypeId {
    int WITH_PAYMENT_SKIP_TREATMENT_BOOKING = 1;
    int WITH_PAYMENT_WITH_TREATMENT_BOOKING = 2;
    int SKIP_PAYMENT_SKIP_TREATMENT_BOOKING = 3;
    int SKIP_PAYMENT_WITH_TREATMENT_BOOKING = 4;
    int SKIP_DELIVERY_METHOD = 5;
    int CONFIRM_PAYMENT = 6;
}
