/*
 * Integer ids for delivery methods, held as interface constants that are implicitly public, static
 * and final; the values skip 6, 7 and 10.
 */
package com.torrenor.gratus.page.payment.config;

public interface DeliveryMethodCode {

    // delivery method id
    int PRODUCT_EXPRESS = 1;
    int PRODUCT_STANDARD = 2;
    int SUBSCRIPTION_DIRECT = 3;
    int SUBSCRIPTION_SELF_PICK_UP = 4;
    int PRODUCT_SELF_PICK_UP = 5;
    int PRODUCT_STANDARD_CN = 8;
    int PRODUCT_SELF_PICK_UP_CN = 9;
    int PRODUCT_GROUP_BUY = 11;
    int GROUP_BUY_SELF_PICK_UP = 12;
}
