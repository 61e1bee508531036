/*
 * Purchase history type codes 0, 1 and 2 as compile-time int constants.
 */
package com.torrenor.gratus.page.myaccount.config;

public interface PurchaseHistoryType {

    int PRODUCT = 0;
    int SUBSCRIPTION = 1;
    int TREATMENT = 2;
}
