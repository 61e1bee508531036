/*
 * Turns app actions such as cart additions, checkout, payment info, purchases, content views and
 * an achievement carrying five integer scores into Facebook App Events through one injected
 * AppEventsLogger. Each method builds a fresh Bundle with upper-case keys, always adds a
 * MEMBER_LOGIN flag, and hands it to the logger under a fixed event name. The price-bearing
 * methods also pass a numeric value outside the Bundle. Purchases go through logPurchase rather
 * than a named event, and logCustomEvent passes a caller-built name and Bundle through untouched.
 * The class keeps no state of its own, so calls may come in any order.
 */
package com.torrenor.gratus.core

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.torrenor.gratus.OpenForTesting
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton in the injection graph, every caller shares the one AppEventsLogger passed to the
 * constructor.
 */
@OpenForTesting
@Singleton
class FBLogManager @Inject constructor(private val logger: AppEventsLogger){
    /**
     * content_id - Product id
     * currency
     * content_type
     * price
     */
    fun logAddedToCartEvent(contentId: String, memberLogin: Boolean, currency: String, price: Double, contentType: String, location: String) {
        val bundle = Bundle()
        bundle.putString("CONTENT_ID", contentId)
        // The Boolean becomes "TRUE" or "FALSE", the same form written by every other MEMBER_LOGIN
        // line in this class.
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        bundle.putString("CURRENCY", currency)
        bundle.putString("CONTENT_TYPE", contentType)
        bundle.putString("LOCATION", location)
        // Price goes as the event's value to sum, separate from the Bundle; CURRENCY is only a
        // parameter string here and is not checked against any currency list.
        logger.logEvent("fb_mobile_add_to_cart", price, bundle)
    }

    fun logInitiatedCheckoutEvent(memberLogin: Boolean, currency: String, totalPrice: Double, contentType: String, numItems: Int, contentData: String) {
        val bundle = Bundle()
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        bundle.putString("CURRENCY", currency)
        bundle.putString("CONTENT_TYPE", contentType)
        // NUM_ITEMS goes in with putInt, so it stays an integer parameter while the other keys are
        // strings.
        bundle.putInt("NUM_ITEMS", numItems)
        bundle.putString("CONTENT", contentData)
        logger.logEvent("fb_mobile_initiated_checkout", totalPrice, bundle)
    }

    fun logAddedPaymentInfoEvent(memberLogin: Boolean) {
        val bundle = Bundle()
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        // No value is passed, so this overload logs the event with parameters only.
        logger.logEvent("fb_mobile_add_payment_info", bundle)
    }

    fun logPurchased(memberLogin: Boolean, currency: String, purchaseAmount: Double, contentType: String, numItems: Int, contentData: String) {
        val bundle = Bundle()
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        bundle.putString("CONTENT_TYPE", contentType)
        bundle.putInt("NUM_ITEMS", numItems)
        bundle.putString("CONTENT", contentData)
        // Currency.getInstance throws IllegalArgumentException when currency is not a valid ISO
        // 4217 code, so a bad code aborts this log. BigDecimal.valueOf uses the Double's string
        // form, so 19.99 stays 19.99 rather than its binary expansion. The currency travels in the
        // typed argument, so no CURRENCY key is added to the bundle.
        logger.logPurchase(BigDecimal.valueOf(purchaseAmount), Currency.getInstance(currency), bundle)
    }

    fun logViewedContentEvent(contentId: String, memberLogin: Boolean, currency: String, price: Double) {
        val bundle = Bundle()
        bundle.putString("CONTENT_ID", contentId)
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        bundle.putString("CURRENCY", currency)
        logger.logEvent("fb_mobile_content_view", price, bundle)
    }

    fun logContactEvent(memberLogin: Boolean) {
        val bundle = Bundle()
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        // Contact, SubmitApplication, Donate and StartTrial are logged under plain names without
        // the fb_mobile_ prefix that the cart, checkout and view events carry.
        logger.logEvent("Contact", bundle)
    }

    fun logSubmitApplicationEvent(contentId: String, memberLogin: Boolean) {
        val bundle = Bundle()
        bundle.putString("CONTENT_ID", contentId)
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        logger.logEvent("SubmitApplication", bundle)
    }

    fun logDonateEvent(contentId: String, memberLogin: Boolean) {
        val bundle = Bundle()
        bundle.putString("CONTENT_ID", contentId)
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        logger.logEvent("Donate", bundle)
    }

    fun logStartTrialEvent(contentId: String, memberLogin: Boolean) {
        val bundle = Bundle()
        bundle.putString("CONTENT_ID", contentId)
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        logger.logEvent("StartTrial", bundle)
    }

    fun logUnlockedAchievementEvent(
        contentId: String, memberLogin: Boolean,
        age: Int,
        redness: Int,
        firmness: Int,
        brownSpots: Int,
        wrinkles: Int) {
        val bundle = Bundle()
        bundle.putString("CONTENT_ID", contentId)
        bundle.putString("MEMBER_LOGIN", memberLogin.toString().uppercase())
        bundle.putInt("AGE", age)
        bundle.putInt("REDNESS", redness)
        bundle.putInt("FIRMNESS", firmness)
        bundle.putInt("BROWNSPOTS", brownSpots)
        bundle.putInt("WRINKLES", wrinkles)
        // All five scores go as integer parameters of the one event; no range is enforced here.
        logger.logEvent("fb_mobile_achievement_unlocked", bundle)
    }

    fun logCustomEvent(event: String, bundle: Bundle) {
        // Nothing is added to the caller's Bundle, so MEMBER_LOGIN appears only if the caller put
        // it there.
        logger.logEvent(event, bundle)
    }
}
