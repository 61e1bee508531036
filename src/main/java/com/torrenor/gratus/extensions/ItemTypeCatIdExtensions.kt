/*
 * Classifies item type categories as treatments or not. One check takes the enum and the other
 * takes a raw integer matched against each constant's value, and both hold the same ten treatment
 * constants. The enum version lists every constant without else and fails to compile when one is
 * added. The integer version returns false for any value it does not list.
 */
package com.torrenor.gratus.extensions

import com.torrenor.gratus.config.ItemTypeCatId
import com.torrenor.gratus.config.ItemTypeCatId.*

fun ItemTypeCatId.isTreatment() =
        when (this) {
            PAID_TREATMENT,
            FREE_TREATMENT,
            DMS_PAID_TRIAL,
            CROSS_SELL_OFFER_TREATMENT,
            TREATMENT_PACKAGE,
            TREATMENT_CAT,
            TREATMENT_PACKAGE_EDM,
            MEMBER_COURSE_TREATMENT,
            MEMBER_POINT_TREATMENT_DOLLAR_ITEM_TYPE,
            UPSELL_PAID_TRIAL -> true
            // DMS_PAID_TRIAL_GROUP and SEMINAR_GROUP count as non-treatments, even though
            // DMS_PAID_TRIAL is a treatment.
            PRODUCT,
            PRODUCT_PACKING,
            SUBSCRIPTION,
            SUBSCRIPTION_PACKING,
            PRIVATE_PACKING,
            GIFT,
            GIFTCAT,
            COMBO,
            AFFILIATE_PRODUCTS,
            EXTERNAL_ITEM_TYPE,
            EXTERNAL_SWAP_ITEM_TYPE,
            EXTERNAL_ITEM_PACKAGE,
            PROMOTION_DISCOUNT_AMOUNT,
            PROMOTION_DISCOUNT_PERCENTAGE,
            PROMOTION_GIFT,
            VIP_MEMBERSHIP,
            DMS_PAID_TRIAL_GROUP,
            SAMPLING,
            SEMINAR,
            SEMINAR_GROUP,
            GRATUS_DOLLAR_ITEM_TYPE,
            SWAP_OUT_ITEM_TYPE -> false
        }

/**
 * Any id matching none of the ten values, including unknown ids, gives false.
 */
fun isTreatment(typeId: Int) =
        typeId.run {
            typeId == FREE_TREATMENT.value ||
                    typeId == PAID_TREATMENT.value ||
                    typeId == DMS_PAID_TRIAL.value ||
                    typeId == CROSS_SELL_OFFER_TREATMENT.value ||
                    typeId == TREATMENT_PACKAGE.value ||
                    typeId == TREATMENT_PACKAGE_EDM.value ||
                    typeId == TREATMENT_CAT.value ||
                    typeId == MEMBER_COURSE_TREATMENT.value ||
                    typeId == UPSELL_PAID_TRIAL.value ||
                    typeId == MEMBER_POINT_TREATMENT_DOLLAR_ITEM_TYPE.value
        }
