/*
 * Maps each ShoppingCartTypeId to the values a checkout flow needs for that cart type: string keys
 * for the cart, delivery, payment and confirm steps, readable screen labels, string resource ids,
 * numeric page and section ids, a DeliveryMethodTypeId and two flags. Every function is a
 * standalone extension built on one when expression that groups the cart types sharing a value, so
 * there is no shared state and no required call order. In every function here, each _FOR_WEB
 * constant yields the same result as its unsuffixed twin. In all but hasRecommendations and
 * getDeliveryMethodTypeId, NEW_GRATUS_PASS, COMBINED, ICB and SKIN_SNAP_CAMPAIGN get the same
 * result as CAMPAIGN.
 */
package com.torrenor.gratus.extensions

import androidx.annotation.StringRes
import com.torrenor.gratus.R
import com.torrenor.gratus.config.DeliveryMethodTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId.*

fun ShoppingCartTypeId.getConfirmScreenKey(): String = when (this) {
    // These five campaign-like types share one confirm key, and getPaymentScreenKey,
    // getDeliveryScreenKey and getCartScreenKey group the same five together too.
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> "campaign_cart_final"

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "product_cart_final"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "subscription_cart_final"

    GROUP_BUY -> "group_buy_cart"

    TREATMENT_FOR_WEB,
    TREATMENT -> "treatment_cart_final"

    // TWO_STEP's key does not start with a cart-module prefix the way most other keys here do.
    TWO_STEP -> "checkout_confirm_two_step"

    // GIVING gets its own giving_tuesday_campaign_ prefix rather than the plain campaign_ one,
    // although getCartModule puts it in "campaign".
    GIVING -> "giving_tuesday_campaign_cart_final"

    else -> TODO()
}

/**
 * Most keys are built as the getCartModule value plus "_checkout_payment". For example,
 * SUBSCRIPTION gives "subscription" there and "subscription_checkout_payment" here. TWO_STEP and
 * GIVING are the exceptions.
 */
fun ShoppingCartTypeId.getPaymentScreenKey(): String = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> "campaign_checkout_payment"

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "product_checkout_payment"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "subscription_checkout_payment"

    GROUP_BUY -> "group_buy_checkout_payment"

    TREATMENT_FOR_WEB,
    TREATMENT -> "treatment_checkout_payment"

    TWO_STEP -> "checkout_credit_card_two_step"

    GIVING -> "giving_tuesday_campaign_checkout_payment"
    else -> TODO()
}

/**
 * The same module-prefix pattern applies here, with the suffix "_checkout_delivery" instead, and
 * GIVING again uses the giving_tuesday_campaign_ prefix.
 */
fun ShoppingCartTypeId.getDeliveryScreenKey(): String = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> "campaign_checkout_delivery"

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "product_checkout_delivery"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "subscription_checkout_delivery"

    GROUP_BUY -> "group_buy_checkout_delivery"

    TREATMENT_FOR_WEB -> TODO()
    TREATMENT -> TODO()

    TWO_STEP -> TODO()

    GIVING -> "giving_tuesday_campaign_checkout_delivery"
    else -> TODO()
}

/**
 * For the campaign, product, subscription and treatment groups, getConfirmScreenKey returns this
 * key plus "_final". For example, PRODUCT gives "product_cart" here and "product_cart_final"
 * there.
 */
fun ShoppingCartTypeId.getCartScreenKey(): String = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> "campaign_cart"

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "product_cart"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "subscription_cart"

    GROUP_BUY -> "group_buy_cart"

    TREATMENT_FOR_WEB,
    TREATMENT -> "treatment_cart"

    TWO_STEP -> TODO()

    GIVING -> "giving_tuesday_campaign_cart"
    else -> TODO()
}

/**
 * Every listed type except GROUP_BUY shares one title resource.
 */
fun ShoppingCartTypeId.getPageTitle(): Int = when (this) {
    NEW_GRATUS_PASS,
    PRODUCT_FOR_WEB,
    PRODUCT,
    COMBINED,
    ICB,
    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN,
    TREATMENT_FOR_WEB,
    TREATMENT,
    TWO_STEP,
    GIVING -> R.string.product_subscription_payment_flow_title

    GROUP_BUY -> R.string.group_buy_title

    else -> TODO()
}

@StringRes
fun ShoppingCartTypeId.getLastStepStringResource(): Int = when (this) {
    // Uses the same grouping as getPageTitle: only GROUP_BUY has a separate resource for the last
    // step.
    NEW_GRATUS_PASS,
    PRODUCT_FOR_WEB,
    PRODUCT,
    COMBINED,
    ICB,
    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN,
    TREATMENT_FOR_WEB,
    TREATMENT,
    TWO_STEP,
    GIVING -> R.string.product_common_payment_step3_title

    GROUP_BUY -> R.string.group_buy_authorization
    else -> TODO()
}

/**
 * Returns true only for the treatment pair. Elsewhere in this file, the same two types get a null
 * delivery screen name, null delivery page and section ids, and DeliveryMethodTypeId.NONE.
 */
fun ShoppingCartTypeId.isSkipSelectDeliveryMethod(): Boolean = when (this) {
    TREATMENT_FOR_WEB,
    TREATMENT -> true

    NEW_GRATUS_PASS,
    PRODUCT_FOR_WEB,
    PRODUCT,
    COMBINED,
    ICB,
    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN,
    GROUP_BUY,
    TWO_STEP,
    GIVING -> false

    else -> TODO()
}

/**
 * GROUP_BUY takes the product label here, although its keys and its getCartModule value are
 * "group_buy". TWO_STEP and GIVING take the campaign label.
 */
fun ShoppingCartTypeId.getAddAddressScreenName(): String = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    TWO_STEP,
    GIVING -> "Campaign Cart Add Address"

    GROUP_BUY,
    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "Product Cart Add Address"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "Subscription Cart Add Address"

    TREATMENT_FOR_WEB -> TODO()
    TREATMENT -> TODO()
    else -> TODO()
}

/**
 * Only the treatment pair returns null, which matches isSkipSelectDeliveryMethod returning true
 * for them.
 */
fun ShoppingCartTypeId.getDeliveryScreenName(): String? = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    GIVING -> "Campaign Cart Select Delivery Method"

    GROUP_BUY,
    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "Product Cart Select Delivery Method"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "Subscription Cart Select Delivery Method"

    TREATMENT_FOR_WEB,
    TREATMENT -> null

    TWO_STEP -> TODO()
    else -> TODO()
}

/**
 * GROUP_BUY shares the product label, and TWO_STEP and GIVING share the campaign label. The
 * treatment pair has its own label here, unlike in the delivery-name function.
 */
fun ShoppingCartTypeId.getPaymentScreenName(): String? = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    TWO_STEP,
    GIVING -> "Campaign Cart Select Credit Card"

    GROUP_BUY,
    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "Product Cart Select Credit Card"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "Subscription Cart Select Credit Card"

    TREATMENT_FOR_WEB,
    TREATMENT -> "Treatment Cart Select Credit Card"
    else -> TODO()
}

/**
 * Only the treatment pair and GIVING get a section id; every other listed type yields null, so
 * callers must handle a null result.
 */
fun ShoppingCartTypeId.getPaymentAddCreditCardAppPageSectionId(): Int? = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    TWO_STEP -> null

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN,
    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> null

    GROUP_BUY -> null

    TREATMENT_FOR_WEB,
    TREATMENT -> 15217

    GIVING -> 40064
    else -> TODO()
}

/**
 * GIVING has its own label here, whereas getPaymentScreenName and getConfirmScreenName give it the
 * campaign label.
 */
fun ShoppingCartTypeId.getAddCreditCardScreenName(): String = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    TWO_STEP -> "Campaign Cart Add Credit Card"

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN,
    GROUP_BUY -> "Product Cart Add Credit Card"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "Subscription Cart Add Credit Card"

    TREATMENT_FOR_WEB,
    TREATMENT -> "Treatment Cart Add Credit Card"

    GIVING -> "Giving Tuesday Campaign Cart Add Credit Card"
    else -> TODO()
}

/**
 * This when lists every constant and has no else branch, so it must stay exhaustive: any constant
 * added to ShoppingCartTypeId must be placed here before the file compiles. Only the first four
 * return true. SAMPLING, SUBSCRIPTION_RETENTION, POST_TREATMENT_FREE_GIFT and TREATMENT_TRIAL are
 * named only in this function.
 */
fun ShoppingCartTypeId.hasRecommendations(): Boolean = when (this) {
    NEW_GRATUS_PASS,
    PRODUCT_FOR_WEB,
    PRODUCT,
    COMBINED -> true

    ICB,
    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN,
    GROUP_BUY,
    TREATMENT_FOR_WEB,
    TREATMENT,
    TWO_STEP,
    GIVING,
    SAMPLING,
    SUBSCRIPTION_RETENTION,
    POST_TREATMENT_FREE_GIFT,
    TREATMENT_TRIAL -> false
}

fun ShoppingCartTypeId.getCartModule() = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    TWO_STEP,
    GIVING -> "campaign"

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "product"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "subscription"

    GROUP_BUY -> "group_buy"

    TREATMENT_FOR_WEB,
    TREATMENT -> "treatment"
    else -> TODO()
}

/**
 * The page ids are fixed per group; TWO_STEP and GIVING each get their own value here, apart from
 * the campaign group.
 */
fun ShoppingCartTypeId.getCartAppPageId(): Int = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> 15029

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15077

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15090

    GROUP_BUY -> 15158

    TREATMENT_FOR_WEB,
    TREATMENT -> 15099

    TWO_STEP -> 15053

    GIVING -> 15209
    else -> TODO()
}

/**
 * GROUP_BUY shares the product section id 15268 here, even though it has its own cart page id,
 * 15158.
 */
fun ShoppingCartTypeId.getCartAppPageSectionId(): Int = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> 15114

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN,
    GROUP_BUY -> 15268

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15297

    TREATMENT_FOR_WEB,
    TREATMENT -> 15319

    GIVING -> 40057
    else -> TODO()
}

/**
 * GIVING shares the campaign section id 15111 here, while it has distinct ids in the other page
 * and section functions.
 */
fun ShoppingCartTypeId.getCartCodeAppPageSectionId(): Int = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    GIVING -> 15111

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15266

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15295

    GROUP_BUY,
    TWO_STEP -> TODO()

    TREATMENT_FOR_WEB,
    TREATMENT -> 15316
    else -> TODO()
}

/**
 * Only the four product types have a quantity section id.
 */
fun ShoppingCartTypeId.getCartQtyAppPageSectionId(): Int = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    GROUP_BUY,
    TREATMENT_FOR_WEB,
    TREATMENT,
    TWO_STEP,
    GIVING -> TODO()

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15264
    else -> TODO()
}

/**
 * Each confirm page id pairs with the section id that getConfirmAppPageSectionId returns for the
 * same type.
 */
fun ShoppingCartTypeId.getConfirmAppPageId(): Int = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> 15032

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15034

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15036

    GROUP_BUY -> 15161

    TREATMENT_FOR_WEB,
    TREATMENT -> 15037

    TWO_STEP -> 15165

    GIVING -> 15213
    else -> TODO()
}

fun ShoppingCartTypeId.getConfirmAppPageSectionId(): Int = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> 15130

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15140

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15150

    GROUP_BUY -> 15472

    TREATMENT_FOR_WEB,
    TREATMENT -> 15155

    TWO_STEP -> 15486

    GIVING -> 40074
    else -> TODO()
}

/**
 * Returns null for the treatment pair and TWO_STEP, so callers must handle a missing delivery
 * page.
 */
fun ShoppingCartTypeId.getDeliveryAppPageId(): Int? = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> 15043

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15045

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15047

    GROUP_BUY -> 15159

    TREATMENT_FOR_WEB,
    TREATMENT,
    TWO_STEP -> null

    GIVING -> 15210
    else -> TODO()
}

/**
 * GROUP_BUY returns null here even though getDeliveryAppPageId gives it 15159, so a non-null page
 * id does not imply a non-null section id.
 */
fun ShoppingCartTypeId.getDeliveryAppPageSectionId(): Int? = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> 15170

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15180

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15190

    GROUP_BUY,
    TREATMENT_FOR_WEB,
    TREATMENT,
    TWO_STEP -> null

    GIVING -> 40062
    else -> TODO()
}

/**
 * Every listed type gets a non-null payment page id, while getPaymentAppPageSectionId returns null
 * for GROUP_BUY and TWO_STEP.
 */
fun ShoppingCartTypeId.getPaymentAppPageId(): Int = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> 15048

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15050

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15052

    GROUP_BUY -> 15160

    TREATMENT_FOR_WEB,
    TREATMENT -> 15053

    TWO_STEP -> 15166

    GIVING -> 15211
    else -> TODO()
}

/**
 * The treatment pair gets a section id here, but its add-credit-card section id comes from
 * getPaymentAddCreditCardAppPageSectionId instead.
 */
fun ShoppingCartTypeId.getPaymentAppPageSectionId(): Int? = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN -> 15195

    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> 15205

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> 15215

    GROUP_BUY,
    TWO_STEP -> null

    TREATMENT_FOR_WEB,
    TREATMENT -> 15220

    GIVING -> 40067
    else -> TODO()
}

/**
 * CAMPAIGN maps to DeliveryMethodTypeId.PRODUCT together with the product types, while
 * NEW_GRATUS_PASS, COMBINED, ICB, SKIN_SNAP_CAMPAIGN, TWO_STEP and GIVING map to
 * DeliveryMethodTypeId.CAMPAIGN. The treatment pair maps to NONE, which matches
 * isSkipSelectDeliveryMethod.
 */
fun ShoppingCartTypeId.getDeliveryMethodTypeId(): DeliveryMethodTypeId = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    TWO_STEP,
    GIVING -> DeliveryMethodTypeId.CAMPAIGN

    PRODUCT_FOR_WEB,
    PRODUCT,
    CAMPAIGN -> DeliveryMethodTypeId.PRODUCT

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> DeliveryMethodTypeId.SUBSCRIPTION

    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> DeliveryMethodTypeId.CN

    GROUP_BUY -> DeliveryMethodTypeId.GROUP_BUY

    TREATMENT_FOR_WEB,
    TREATMENT -> DeliveryMethodTypeId.NONE
    else -> TODO()
}

/**
 * The grouping matches getPaymentScreenName: GROUP_BUY takes the product label, and TWO_STEP and
 * GIVING take the campaign label.
 */
fun ShoppingCartTypeId.getConfirmScreenName(): String? = when (this) {
    NEW_GRATUS_PASS,
    COMBINED,
    ICB,
    SKIN_SNAP_CAMPAIGN,
    CAMPAIGN,
    TWO_STEP,
    GIVING -> "Campaign Cart Confirm"

    GROUP_BUY,
    PRODUCT_FOR_WEB,
    PRODUCT,
    PRODUCT_CN_FOR_WEB,
    PRODUCT_CN -> "Product Cart Confirm"

    SUBSCRIPTION_FOR_WEB,
    SUBSCRIPTION -> "Subscription Cart Confirm"

    TREATMENT_FOR_WEB,
    TREATMENT -> "Treatment Cart Confirm"
    else -> TODO()
}
