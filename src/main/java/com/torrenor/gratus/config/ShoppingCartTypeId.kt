/*
 * Maps shopping cart type codes between JSON, raw integers and the ShoppingType categories. Gson
 * reads the string codes through SerializedName, getByValue resolves an Int, and
 * toShoppingCartType folds the twenty constants into seven ShoppingType groups.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.page.product.config.ShoppingType

enum class ShoppingCartTypeId(val value: Int) {
    @SerializedName("1")
    PRODUCT_FOR_WEB(1), //	代購商品(網上)

    @SerializedName("2")
    SUBSCRIPTION_FOR_WEB(2), //	訂單購物車

    @SerializedName("3")
    TREATMENT_FOR_WEB(3),

    @SerializedName("4")
    SKIN_SNAP_CAMPAIGN(4),

    @SerializedName("5")
    SAMPLING(5),

    @SerializedName("6")
    PRODUCT(6),

    @SerializedName("7")
    SUBSCRIPTION(7),

    @SerializedName("8")
    SUBSCRIPTION_RETENTION(8),

    @SerializedName("9")
    TREATMENT(9),

    @SerializedName("10")
    POST_TREATMENT_FREE_GIFT(10),

    @SerializedName("11")
    TREATMENT_TRIAL(11),
    /**
     * Codes 12, 13, 15, 18, 20, 22 and others have no constant here.
     */
    @SerializedName("14")
    CAMPAIGN(14),

    @SerializedName("16")
    PRODUCT_CN_FOR_WEB(16),

    @SerializedName("17")
    PRODUCT_CN(17),

    @SerializedName("19")
    GROUP_BUY(19),

    //  術後二期
    @SerializedName("21")
    TWO_STEP(21),
    //  捐贈卡
    @SerializedName("23")
    GIVING(23),

    //  混合購買
    @SerializedName("30")
    COMBINED(30),

    //  新月月送
    @SerializedName("31")
    NEW_GRATUS_PASS(31),

    @SerializedName("34")
    ICB(34);

    companion object {
        /**
         * Cached once, because values() returns a new array on each call.
         */
        private val VALUES = values()

        /**
         * This is a linear scan, and a code without a constant, such as 12, returns null.
         */
        fun getByValue(value: Int): ShoppingCartTypeId? {
            return VALUES.firstOrNull { it.value == value }
        }
    }
}

/**
 * The when has no else branch, so adding a constant fails compilation until it is mapped here.
 */
fun ShoppingCartTypeId.toShoppingCartType(): ShoppingType =
        when (this) {
            ShoppingCartTypeId.PRODUCT_FOR_WEB, ShoppingCartTypeId.PRODUCT_CN_FOR_WEB, ShoppingCartTypeId.PRODUCT -> ShoppingType.Product
            ShoppingCartTypeId.SUBSCRIPTION, ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB, ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> ShoppingType.Subscription
            ShoppingCartTypeId.TREATMENT, ShoppingCartTypeId.TREATMENT_FOR_WEB, ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT, ShoppingCartTypeId.TREATMENT_TRIAL -> ShoppingType.Treatment
            // CAMPAIGN (14) maps to SkinsnapCampaign, not to Campaign.
            ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN -> ShoppingType.SkinsnapCampaign
            // Group buy, sampling, ICB and the CN product all share the Campaign category.
            ShoppingCartTypeId.PRODUCT_CN, ShoppingCartTypeId.TWO_STEP, ShoppingCartTypeId.NEW_GRATUS_PASS, ShoppingCartTypeId.SAMPLING, ShoppingCartTypeId.ICB, ShoppingCartTypeId.GROUP_BUY -> ShoppingType.Campaign
            ShoppingCartTypeId.GIVING -> ShoppingType.Giving
            ShoppingCartTypeId.COMBINED -> ShoppingType.Combined
        }
