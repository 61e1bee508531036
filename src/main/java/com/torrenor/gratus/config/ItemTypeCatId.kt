/*
 * Enumerates item type category codes 1 to 32 with no gaps. Each constant keeps its code in value
 * and uses the same number as a string for its Gson name, so the JSON and Int forms map one to
 * one. Unlike FormTypeId and PaymentMethodId, it has no lookup from Int, so turning a raw code
 * into a constant needs a scan over values(). ItemTypeCatIds repeats part of this list as plain
 * Int constants.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class ItemTypeCatId(val value: Int) {
    @SerializedName("1") FREE_TREATMENT(1),
    @SerializedName("2") PRODUCT(2),
    @SerializedName("3") SUBSCRIPTION(3),
    @SerializedName("4") PRODUCT_PACKING(4),
    @SerializedName("5") GIFT(5),
    @SerializedName("6") SUBSCRIPTION_PACKING(6),
    @SerializedName("7") PRIVATE_PACKING(7),
    @SerializedName("8") SAMPLING(8),
    @SerializedName("9") PROMOTION_DISCOUNT_AMOUNT(9),
    @SerializedName("10") PROMOTION_DISCOUNT_PERCENTAGE(10),
    @SerializedName("11") PROMOTION_GIFT(11),
    @SerializedName("12") TREATMENT_CAT(12),
    @SerializedName("13") PAID_TREATMENT(13),
    @SerializedName("14") DMS_PAID_TRIAL_GROUP(14),
    @SerializedName("15") DMS_PAID_TRIAL(15),
    @SerializedName("16") SEMINAR_GROUP(16),
    @SerializedName("17") SEMINAR(17),
    @SerializedName("18") CROSS_SELL_OFFER_TREATMENT(18),
    @SerializedName("19") UPSELL_PAID_TRIAL(19),
    @SerializedName("20") AFFILIATE_PRODUCTS(20),
    /**
     * Code 21; the matching Int constant in ItemTypeCatIds is spelled GIFT_CAT.
     */
    @SerializedName("21") GIFTCAT(21),
    @SerializedName("22") COMBO(22),
    @SerializedName("23") MEMBER_COURSE_TREATMENT(23),
    @SerializedName("24") VIP_MEMBERSHIP(24),
    @SerializedName("25") TREATMENT_PACKAGE(25),
    @SerializedName("26") TREATMENT_PACKAGE_EDM(26),
    @SerializedName("27") EXTERNAL_ITEM_TYPE(27),
    @SerializedName("28") EXTERNAL_ITEM_PACKAGE(28),
    @SerializedName("29") EXTERNAL_SWAP_ITEM_TYPE(29),
    @SerializedName("30") GRATUS_DOLLAR_ITEM_TYPE(30),
    @SerializedName("31") MEMBER_POINT_TREATMENT_DOLLAR_ITEM_TYPE(31),
    @SerializedName("32") SWAP_OUT_ITEM_TYPE(32),
}
