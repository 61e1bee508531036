/*
 * Integer ids declared out of numeric order; all 21 are distinct, so each names one case and they
 * can share one switch without duplicate labels.
 */
package com.torrenor.gratus.config;

public interface TncIds {

    int SHOPPING_CART = 40;
    int SAMPLING = 42;
    int T2H = 43;
    int CHANGE_PLAN = 44;
    int TRANSITION = 70;
    int N_DOLLAR = 68;
    int CROSS_SELL = 62;
    int SUBSCRIPTION_BEAUTY = 73;
    int SUBSCRIPTION_HEALTH = 74;
    int SUBSCRIPTION_BEAUTY_BOX = 75;
    int PRODUCT = 83;
    int CANCELLATION_POLICY = 58;
    int TREATMENT_TRIAL_PRIVACY_POLICY = 66;
    int TREATMENT_TRIAL = 65;
    int PRODUCT_HEALTH = 77;
    int NETWORK_AFFILIATE = 79;
    int REGISTRATION_PRIVACY = 89;
    int PRODUCT_BEAUTY = 100;
    int COMMON = 101;
    int SATISFACTION = 104;
    int AFFILIATE = 127;

}
