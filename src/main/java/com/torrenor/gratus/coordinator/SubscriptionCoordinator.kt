/*
 * Drives the subscription retention flow. Adding an address, selecting an address and selecting a
 * delivery method each open their screen with the ForRetention parameter variant, and each has a
 * matching finish method that closes that screen. The address screens are closed through navigator
 * calls, while the delivery-method screen is closed by popping the back stack directly.
 * Subscription and plan-change screens are opened with the contract ids they are given.
 */
package com.torrenor.gratus.coordinator

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse
import com.torrenor.gratus.ui.addaddress.AddAddressFragment
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment
import com.torrenor.gratus.ui.selectaddress.SelectAddressFragment

@StabilityInferred(parameters = 0)
class SubscriptionCoordinator(
    private val navigator: Navigator
) {
    fun addAddress(fragmentFlowManager: FragmentFlowManager) {
        navigator.showAddAddress(fragmentFlowManager,
            AddAddressFragment.AddAddressParameters.ForRetention)
    }

    fun finishAddAddress(fragmentFlowManager: FragmentFlowManager) {
        navigator.closeRetentionAddAddress(fragmentFlowManager)
    }

    fun finishSelectAddress(fragmentFlowManager: FragmentFlowManager) {
        navigator.closeSelectAddress(fragmentFlowManager)
    }

    fun finishSelectDeliveryMethod(fragmentFlowManager: FragmentFlowManager) {
        // Unlike the two address finishers, this one makes no navigator call and simply pops
        // whichever fragment is on top of the back stack.
        fragmentFlowManager.popBackStackFragment()
    }

    fun selectAddress(fragmentFlowManager: FragmentFlowManager) {
        navigator.showSelectAddress(fragmentFlowManager,
            SelectAddressFragment.SelectAddressParameters.ForRetention)
    }

    fun selectDeliveryMethod(fragmentFlowManager: FragmentFlowManager,
                             memberContractModel: GetMemberContractForRetentionZoneResponse.MemberContract) {
        // The chosen member contract travels inside the ForRetention parameters, so the
        // delivery-method screen receives it.
        navigator.showDeliveryMethods(fragmentFlowManager,
            DeliveryMethodsFragment.DeliveryMethodsParameters.ForRetention(memberContractModel))
    }

    fun showRetentionLandingFragment(fragmentFlowManager: FragmentFlowManager) {
        navigator.showRetentionLandingFragment(fragmentFlowManager)
    }

    fun startSubscription(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int,
                          memberContractId:Int=-1, memberContractDtlId:Int=-1) {
        navigator.showSubscription(fragmentFlowManager, itemTypeId, memberContractId, memberContractDtlId)
    }

    fun startSubscriptionChangePlanConfirm(fragmentFlowManager: FragmentFlowManager, memberContractId:Int, memberContractDtlId:Int,
                                           response: GetMemberContractForChangeSubscriptionPlanDetailResponseModel?) {
        // The plan-detail response may be null and is passed on as it is.
        navigator.showSubscriptionChangePlanConfirm(fragmentFlowManager, memberContractId, memberContractDtlId, response)
    }
}
