/*
 * Builds the next treatment-cart state from a member registration status. Each branch reads the
 * current state from the cart view model and casts it, which throws if it is not a CartViewState.
 * Registered members get the mobile number locked and password items appended. A member whose
 * password is set also gets a terms checkbox built from the treatment cart response, and
 * unregistered members get a navigation target instead.
 */
package com.torrenor.gratus.ui.cart

import android.text.Spannable
import android.text.SpannableString
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus
import com.torrenor.gratus.model.GetShoppingCartForTreatmentResponse
import com.torrenor.gratus.ui.cart.CartControllerItem.ForgetPasswordItem
import com.torrenor.gratus.ui.cart.CartControllerItem.MobileNoItem
import com.torrenor.gratus.ui.cart.CartControllerItem.PasswordItem
import com.torrenor.gratus.ui.cart.CartControllerItem.PasswordRemarksItem
import com.torrenor.gratus.ui.cart.CartControllerItem.TermsAndConditionsCheckBoxItem

internal class TreatmentCartRegistrationStatusMapper(
    private val holder: CartProcessorHolder,
    private val response: GetShoppingCartForTreatmentResponse
) :
    (GetMemberForRegistrationStatus) -> CartViewState {
    /**
     * Branches are checked in order, and the third (isRegistered not false) would also match the
     * first two, so it must stay after them; registered true with password null, or registered
     * null, both reach it, while registered false reaches else.
     */
    override fun invoke(registrationStatus: GetMemberForRegistrationStatus): CartViewState = when {
        // murf in treatment cart:, member registered, set password before, only support password login
        registrationStatus.isRegistered == true && registrationStatus.isSetPassword == true -> {
            val prevState = holder.cartViewModel.viewState() as CartViewState
            val controllerItems = (holder.cartViewModel.viewState() as CartViewState).controllerItems.toMutableList()

            // indexOfFirst gives -1 when no mobile item exists; the lock is then skipped, but the
            // password items are still appended.
            val attachedViewMobileIndex =
                controllerItems.indexOfFirst { it is MobileNoItem }
            if (attachedViewMobileIndex != -1) {
                val target = controllerItems[attachedViewMobileIndex] as MobileNoItem
                // Besides locking the field and dimming it to half opacity, only this branch gives
                // the item a new key taken from the current time.
                controllerItems[attachedViewMobileIndex] =
                    target.copy(
                        mobileNoKey = System.currentTimeMillis(),
                        isEditable = false,
                        alpha = 0.5f
                    )
            }
            // New items go after everything the current list already holds: password, then forget
            // password, then the terms checkbox.
            controllerItems.add(PasswordItem(""))
            controllerItems.add(ForgetPasswordItem(true))
            // All terms descriptions joined one per line; a null at any step of the response chain
            // gives an empty string.
            val tncString = response.responseResult?.getShoppingCartForTreatment?.termsAndConditions?.joinToString(
                separator = "\n",
                transform = TermAndConditionDescriptionMapper
            ) ?: ""

            val resTnc = holder.application.getString(R.string.treatment_cart_tnc)
            val tncSS = SpannableString(
                resTnc
            )
            val clickableSpan = TreatmentTncClickableSpan(holder, tncString)
            val tncPart = holder.application.getString(R.string.treatment_cart_tnc_part_treatment_terms)
            // The span covers the clickable part of the resource text; a part found at index 11
            // that is 15 characters long spans 11 to 26, and a part that is not found starts at 0.
            val start = if (resTnc.indexOf(tncPart) >= 0) {
                resTnc.indexOf(tncPart)
            } else {
                0
            }
            val end = start + tncPart.length
            // Exclusive-exclusive means text inserted at either edge of the span is not covered by
            // it.
            tncSS.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            controllerItems.add(
                TermsAndConditionsCheckBoxItem(
                    id = "default",
                    isChecked = false,
                    spannableString = tncSS,
                    termsAndConditionsDesc = ""
                )
            )

            prevState.copy(
                isLoading = false,
                controllerItems = controllerItems,
                isEnablePasswordOnlyChange = true
            )
        }

        // murf in treatment cart:, member registered, not set password before, only support forgot password
        registrationStatus.isRegistered == true && registrationStatus.isSetPassword == false -> {
            val prevState = holder.cartViewModel.viewState() as CartViewState
            val controllerItems = (holder.cartViewModel.viewState() as CartViewState).controllerItems.toMutableList()

            val attachedViewMobileIndex =
                controllerItems.indexOfFirst { it is MobileNoItem }
            if (attachedViewMobileIndex != -1) {
                val target = controllerItems[attachedViewMobileIndex] as MobileNoItem
                controllerItems[attachedViewMobileIndex] =
                    target.copy(isEditable = false, alpha = 0.5f)
            }

            // Without a set password, the remarks item sits between password and forget password,
            // the forget item gets false instead of true, and no terms checkbox is added.
            controllerItems.add(PasswordItem(""))
            controllerItems.add(PasswordRemarksItem)
            controllerItems.add(ForgetPasswordItem(false))

            prevState.copy(
                isLoading = false,
                controllerItems = controllerItems,
                isEnablePasswordOnlyChange = true
            )
        }

        // murf in treatment cart:, registration or password status not determined, only lock the mobile number
        registrationStatus.isRegistered != false -> {
            val prevState = holder.cartViewModel.viewState() as CartViewState
            val controllerItems = (holder.cartViewModel.viewState() as CartViewState).controllerItems.toMutableList()

            val attachedViewMobileIndex =
                controllerItems.indexOfFirst { it is MobileNoItem }
            if (attachedViewMobileIndex != -1) {
                val target = controllerItems[attachedViewMobileIndex] as MobileNoItem
                controllerItems[attachedViewMobileIndex] = target.copy(isEditable = false, alpha = 0.5f)
            }
            // Only the lock is applied, and isEnablePasswordOnlyChange keeps its previous value.
            prevState.copy(
                isLoading = false,
                controllerItems = controllerItems
            )
        }

        // member not registered, navigate to fill form
        else -> {
            val prevState = holder.cartViewModel.viewState() as CartViewState
            // Controller items are left as they are; only loading is cleared and the semi-member
            // registration target set.
            prevState.copy(
                isLoading = false,
                navigationTarget = CartViewState.NavigationTarget.SemiMemberRegistration
            )
        }
    }
}
