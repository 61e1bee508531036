/*
 * Defines twelve shopping types; their declaration order sets each ordinal and the order that
 * values() returns.
 */
package com.torrenor.gratus.page.product.config;

public enum ShoppingType {
    Product,
    Subscription,
    Campaign,
    TreatmentCN,
    Treatment,
    EDM,
    SkinsnapCampaign,
    GroupBuy,
    TwoStep,
    Giving,
    Combined,
    ICB
}
