/*
 * Routes treatment-related navigation. Booking, detail, options, rebooking, login and the
 * thank-you screen go to the navigator, purchases go to shoppingCartCoordinator, and online chat
 * uses the member details held by userManager. Most methods forward their arguments unchanged.
 * finishEditingTreatmentOptions is the one asynchronous path: it reads the current purchase
 * parameters from purchaseRepository and picks how to leave the options screen based on the cart
 * type.
 */
package com.torrenor.gratus.coordinator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.google.gson.JsonElement
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsFragment

@StabilityInferred(parameters = 0)
class TreatmentCoordinator(
    private val navigator: Navigator,
    private val purchaseRepository: PurchaseRepository,
    private val shoppingCartCoordinator: ShoppingCartCoordinator,
    private val userManager: UserManager
) {
    fun book(
        activity: Activity,
        workOrderGuid: String?,
        invoiceNo: String?,
        shoppingCartTypeId: ShoppingCartTypeId,
        selectedLocation: LocationResponseModel? = null,
        selectedLocations: ArrayList<CartDtlLocationModel>? = null,
        formTypeId: FormTypeId? = null,
        message: JsonElement? = null
    ) {
        // The optional location, location list, form type and message default to null and reach
        // the booking activity exactly as given.
        navigator.showTreatmentBookingActivity(
            activity,
            workOrderGuid,
            invoiceNo,
            shoppingCartTypeId,
            selectedLocation,
            selectedLocations,
            formTypeId,
            message
        )
    }

    fun consultOnline(context: Context, groupId: String) {
        // Here groupId is already a plain string and is passed straight through. The email and
        // name are read from userManager at call time.
        navigator.showOnlineChat(
            context,
            groupId,
            userManager.userData.memberEmail,
            userManager.userData.memberName
        )
    }

    fun purchaseCampaign(activity: Activity) {
        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(activity)
    }

    fun purchaseTreatment(activity: Activity) {
        shoppingCartCoordinator.startTreatmentShoppingCart(activity)
    }

    fun purchase(fragmentFlowManager: FragmentFlowManager, activity: Activity) {
        // The current fragment is popped first, and then the campaign skin-snap cart is opened.
        // purchaseCampaign opens the same cart without popping.
        fragmentFlowManager.popBackStackFragment()
        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(activity)
    }

    fun thankyou(fragmentFlowManager: FragmentFlowManager, treatmentName: String, doctorName: String, locationDesc: String, startTimeStr: String, latitude: Double, longitude: Double) {
        navigator.showTreatmentGarbThankYou(
            fragmentFlowManager,
            treatmentName,
            doctorName,
            locationDesc,
            startTimeStr,
            latitude,
            longitude
        )
    }

    fun detail(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int) {
        navigator.showTreatmentDetail(fragmentFlowManager, itemTypeId)
    }

    fun showCompletePersonalDetail(fragmentFlowManager: FragmentFlowManager, member: MemberResponseModel?) {
        navigator.showCompletePersonalDetail(fragmentFlowManager, member)
    }

    fun rebook(fragmentFlowManager: FragmentFlowManager, queryString: String) {
        navigator.showTreatmentBook(fragmentFlowManager, queryString)
    }

    fun addTreatmentOptions(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int) {
        // Add carries only the item type. Edit, below, also carries the guids of the cart and of
        // the cart line being edited.
        navigator.showTreatmentOptions(fragmentFlowManager,
            TreatmentOptionsFragment.TreatmentOptionsParameters.Add(itemTypeId))
    }

    fun editTreatmentOptions(
        fragmentFlowManager: FragmentFlowManager, itemTypeId: Int,
        shoppingCartDtlGuid: String, shoppingCartGuid: String
    ) {
        navigator.showTreatmentOptions(fragmentFlowManager,
            TreatmentOptionsFragment.TreatmentOptionsParameters.Edit(itemTypeId,
                shoppingCartDtlGuid, shoppingCartGuid))
    }

    fun startLogin(fragment: Fragment) {
        navigator.showLogin(fragment, -1)
    }

    /**
     * The subscription returned by subscribe is not kept, and that is what the CheckResult warning
     * is suppressed for.
     */
    @SuppressLint("CheckResult")
    fun finishEditingTreatmentOptions(fragmentFlowManager: FragmentFlowManager) {
        // The when block runs inside the subscribe callback. Navigation therefore happens when the
        // purchase parameters are emitted, not when this method returns.
        purchaseRepository.getCurrentPurchaseParameters()
            .subscribe { parameters ->
                when (parameters.shoppingCartTypeId) {
                    // Both campaign cart types go back to the cart screen for that same cart type,
                    // rather than just popping the options screen.
                    ShoppingCartTypeId.CAMPAIGN,
                    ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN -> {
                        navigator.backToCart(
                            fragmentFlowManager,
                            parameters.shoppingCartTypeId
                        )
                    }
                    // All these cart types pop the options screen off the back stack, returning to
                    // the screen beneath it. Any cart type not listed in either branch falls to
                    // the empty else and leaves navigation unchanged, so a new cart type must be
                    // added to a branch to be handled.
                    ShoppingCartTypeId.SUBSCRIPTION_RETENTION, ShoppingCartTypeId.TWO_STEP,
                    ShoppingCartTypeId.GROUP_BUY, ShoppingCartTypeId.TREATMENT,
                    ShoppingCartTypeId.TREATMENT_FOR_WEB,
                    ShoppingCartTypeId.TREATMENT_TRIAL, ShoppingCartTypeId.PRODUCT,
                    ShoppingCartTypeId.PRODUCT_FOR_WEB, ShoppingCartTypeId.PRODUCT_CN,
                    ShoppingCartTypeId.PRODUCT_CN_FOR_WEB, ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT,
                    ShoppingCartTypeId.SAMPLING, ShoppingCartTypeId.ICB, ShoppingCartTypeId.COMBINED,
                    ShoppingCartTypeId.SUBSCRIPTION, ShoppingCartTypeId.GIVING,
                    ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB, ShoppingCartTypeId.NEW_GRATUS_PASS-> {
                        fragmentFlowManager.popBackStackFragment()
                    }
                    else -> {
                    }
                }
            }
    }
}
