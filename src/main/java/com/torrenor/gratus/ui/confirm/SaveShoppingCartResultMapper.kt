/*
 * Converts a save-shopping-cart checkout response into the confirm screen's next navigation step,
 * and loads the returned data into the view model's collaborators along the way. invoke first
 * stores the returned token in the user manager and runs the after-login extra call. It then hands
 * each payment method's fields to the purchase repository and picks a navigation target from the
 * purchase form type. It keeps no state beyond the view model and purchase parameters it is built
 * with.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.extensions.isRequireBooking
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutWithRegisterResponse
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.model.tuples.Quadruple

/**
 * Implementing the function type lets an instance be passed wherever a function from this response
 * to the Quadruple is expected.
 */
internal class SaveShoppingCartResultMapper(
    private val viewModel: ConfirmViewModel,
    private val parameters: PurchaseRepository.PurchaseParameters
) : (SaveShoppingCartForCampaignCheckOutWithRegisterResponse) -> Quadruple<String, String, ConfirmViewState.NavigationTarget, ConfirmViewModel.Info> {

    override fun invoke(response: SaveShoppingCartForCampaignCheckOutWithRegisterResponse): Quadruple<String, String, ConfirmViewState.NavigationTarget, ConfirmViewModel.Info> {

        // Every later read goes through this nullable chain. If responseResult or the nested
        // object is null, each payment source receives null or "", and pageActionId falls back to
        // -1.
        val criticalFields = response.responseResult
            ?.saveShoppingCartForCampaignCheckOutWithRegister

        val popUpContent = criticalFields
            ?.popupContent

        val token = criticalFields
            ?.token

        // The token is stored even when the response carries none; TokenModel.from then receives
        // four nulls.
        viewModel.userManager.setUserToken(TokenModel.from(
            token?.accessToken,
            token?.refreshToken,
            token?.expiresIn,
            token?.tokenType
        ))

        viewModel.afterLoginViewModel.callExtraAPI()

        // WeChat and AliPay receive their values as they stand, possibly null. The sources below
        // replace missing strings with "".
        viewModel.purchaseRepository.sourceWeChatPayParameters(
            criticalFields?.weChatPayParameters
        )

        viewModel.purchaseRepository.sourceAliPayParameters(
            criticalFields?.appStr
        )

        // PayPal, HSBC and SCB share the same returnUrl and cancelUrl. Only the first argument
        // differs among the three.
        viewModel.purchaseRepository.sourcePayPalParameters(
            criticalFields?.urlPaypal ?: "",
            criticalFields?.returnUrl ?: "",
            criticalFields?.cancelUrl ?: ""
        )

        viewModel.purchaseRepository.sourceHsbcInstallmentParameters(
            criticalFields?.hsbcInstallmentForm ?: "",
            criticalFields?.returnUrl ?: "",
            criticalFields?.cancelUrl ?: ""
        )

        viewModel.purchaseRepository.sourceScbInstallmentParameters(
            criticalFields?.scbInstallmentForm ?: "",
            criticalFields?.returnUrl ?: "",
            criticalFields?.cancelUrl ?: ""
        )

        // FPS data is sourced only when isPopup is exactly true; null or false skips this call.
        // The null check smart-casts criticalFields, so qrCode and invoiceNo are read without safe
        // calls.
        if (criticalFields != null && criticalFields.isPopup == true) {
            // The button flags use == true, so a missing popup or button passes false for both
            // enabled and shown.
            viewModel.purchaseRepository.sourceFPSParameters(
                popUpContent?.iconGratus ?: "",
                popUpContent?.iconFPS ?: "",
                popUpContent?.title ?: "",
                popUpContent?.desc ?: "",
                criticalFields.qrCode ?: "",
                popUpContent?.buttonRight?.buttonName ?: "",
                popUpContent?.buttonRight?.isEnable == true,
                popUpContent?.buttonRight?.isShow == true,
                criticalFields.invoiceNo,
                criticalFields.workOrderGuid,
                criticalFields.message
            )
        }

        viewModel.purchaseRepository.sourcePayMeParameters(
            criticalFields?.payMeResponse?.webLink ?: "",
            criticalFields?.returnUrl ?: "",
            criticalFields?.cancelUrl ?: ""
        )

        // When octopusResponse is absent, all nine Octopus fields are sent as "".
        viewModel.purchaseRepository.sourceOctopusParameters(
            criticalFields?.octopusResponse?.currency ?: "",
            criticalFields?.octopusResponse?.channelType ?: "",
            criticalFields?.octopusResponse?.envType ?: "",
            criticalFields?.octopusResponse?.amount ?: "",
            criticalFields?.octopusResponse?.payGate ?: "",
            criticalFields?.octopusResponse?.payType ?: "",
            criticalFields?.octopusResponse?.orderRef ?: "",
            criticalFields?.octopusResponse?.remark ?: "",
            criticalFields?.octopusResponse?.merchantId ?: ""
        )

        // Booking form types go to member registration, with the trailing flag set to true. Other
        // form types go to registration followed by the campaign thank-you page. Both targets
        // carry the contact details from parameters and the invoice number, work order and message
        // from the response.
        val targetDestination: ConfirmViewState.NavigationTarget = if (parameters.formTypeId.isRequireBooking()) {
            ConfirmViewState.NavigationTarget.MemberRegistrationWithUserInfo(
                parameters.gender,
                parameters.mobileNoCountryCode,
                parameters.mobileNo,
                parameters.email,
                criticalFields?.invoiceNo,
                criticalFields?.workOrderGuid,
                criticalFields?.message,
                true
            )
        } else {
            ConfirmViewState.NavigationTarget.RegistrationThenCampaignThankYou(
                parameters.gender,
                parameters.mobileNoCountryCode,
                parameters.mobileNo,
                parameters.email,
                criticalFields?.invoiceNo,
                criticalFields?.workOrderGuid,
                criticalFields?.message
            )
        }

        // Both leading strings are always empty. Info receives the same target instance as the
        // third element, so both point to one destination.
        return Quadruple(
            "",
            "",
            targetDestination,
            ConfirmViewModel.Info(
                criticalFields?.pageActionId ?: -1,
                criticalFields?.invoiceNo,
                criticalFields?.workOrderGuid,
                criticalFields?.message,
                targetDestination
            )
        )
    }
}
