/*
 * Chooses the next cart view state from a member's registration status by checking nullable flags
 * in order. A registered member with a password gets a password field, a forget-password item and
 * a checkbox per campaign terms entry. A registered member without one gets a remarks item and a
 * forget-password item. Other statuses that are not plainly unregistered only lock the mobile
 * number, while an unregistered member triggers an SMS code request. Every branch starts from the
 * view model's current state and works on copies of it and its item list.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse
import com.torrenor.gratus.model.GetSMSVerificationCodeForLoginV2Response
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class RegistrationStatusHandler(
    private val holder: CartProcessorHolder
) : Function1<GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus, ObservableSource<out CartViewState>> {

    /**
     * Returns an observable so that the branches emitting a single state and the network branch
     * share one return type.
     */
    override fun invoke(registrationStatus: GetMemberForRegistrationStatusResponse.GetMemberForRegistrationStatus): ObservableSource<out CartViewState> {
        return when {
            // The flags are nullable, so each check compares against true or false explicitly; a
            // null never satisfies these first two branches.
            registrationStatus.isRegistered == true && registrationStatus.isSetPassword == true -> {
                // copy some view elements
                val currentViewState = holder.cartViewModel.viewState() as CartViewState
                val currentControllerItems = (holder.cartViewModel.viewState() as CartViewState).controllerItems.toMutableList()
                // change mobile no item and insert password items
                val indexOfMobileNumber = currentControllerItems.indexOfFirst { it is CartControllerItem.MobileNoItem }
                // With no mobile number item, the list is left as is and the new items are still
                // appended. Otherwise the item becomes read-only and half transparent, and it gets
                // the current time as its key, so each pass gives it a new key.
                if (indexOfMobileNumber != -1) {
                    val mobileNoItem = currentControllerItems[indexOfMobileNumber] as CartControllerItem.MobileNoItem
                    currentControllerItems[indexOfMobileNumber] = mobileNoItem.copy(isEditable = false, mobileNoKey = System.currentTimeMillis(), alpha = 0.5f)
                }
                currentControllerItems.add(CartControllerItem.PasswordItem(""))
                currentControllerItems.add(CartControllerItem.ForgetPasswordItem(isSetPassword = true))
                (holder.cartViewModel.viewState() as CartViewState).controllerItems.campaignCartTermsAndConditions.forEach {
                    currentControllerItems.add(CartControllerItem.TermsAndConditionsCheckBoxItem(
                        id = it.id,
                        isChecked = false,
                        spannableString = it.spannableString,
                        termsAndConditionsDesc = it.termAndConditionDesc
                    ))
                }
                Observable.just(currentViewState.copy(
                    isLoading = false,
                    isRenewViewElement = true,
                    controllerItems = currentControllerItems))
            }
            registrationStatus.isRegistered == true && registrationStatus.isSetPassword == false -> {
                // copy some view elements
                val currentViewState = holder.cartViewModel.viewState() as CartViewState
                val currentControllerItems = (holder.cartViewModel.viewState() as CartViewState).controllerItems.toMutableList()
                // change mobile no item
                val indexOfMobileNumber = currentControllerItems.indexOfFirst { it is CartControllerItem.MobileNoItem }
                if (indexOfMobileNumber != -1) {
                    val mobileNoItem = currentControllerItems[indexOfMobileNumber] as CartControllerItem.MobileNoItem
                    currentControllerItems[indexOfMobileNumber] = mobileNoItem.copy(isEditable = false, mobileNoKey = System.currentTimeMillis(), alpha = 0.5f)
                }
                currentControllerItems.add(CartControllerItem.PasswordRemarksItem)
                currentControllerItems.add(CartControllerItem.ForgetPasswordItem(isSetPassword = false))
                Observable.just(currentViewState.copy(
                    isLoading = false,
                    isRenewViewElement = true,
                    controllerItems = currentControllerItems))
            }
            // Reached when isRegistered is true with isSetPassword null, or when isRegistered is
            // null. For example, isRegistered null with isSetPassword true lands here, not in the
            // first branch. Only the mobile number item changes, and isRenewViewElement is left as
            // it was.
            registrationStatus.isRegistered != false -> {
                // copy some view elements
                val currentViewState = holder.cartViewModel.viewState() as CartViewState
                val currentControllerItems = (holder.cartViewModel.viewState() as CartViewState).controllerItems.toMutableList()
                // change mobile no item
                val indexOfMobileNumber = currentControllerItems.indexOfFirst { it is CartControllerItem.MobileNoItem }
                if (indexOfMobileNumber != -1) {
                    val mobileNoItem = currentControllerItems[indexOfMobileNumber] as CartControllerItem.MobileNoItem
                    currentControllerItems[indexOfMobileNumber] = mobileNoItem.copy(isEditable = false, mobileNoKey = System.currentTimeMillis(), alpha = 0.5f)
                }
                Observable.just(currentViewState.copy(
                    isLoading = false,
                    controllerItems = currentControllerItems))
            }
            else -> {
                // Only isRegistered equal to false gets here. On subscription a loading copy of
                // the current state is emitted first. The request runs on the io scheduler and its
                // results arrive on the main thread. A response becomes the SMS verification state
                // and any error becomes an error state, so the stream ends normally instead of
                // failing.
                holder.purchaseRepository.getSmsVerificationCodeForLogin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { smsVerificationCodeResponse: GetSMSVerificationCodeForLoginV2Response ->
                        SmsVerificationCodeMapper(holder).invoke(smsVerificationCodeResponse)
                    }
                    .onErrorReturn { error: Throwable ->
                        ErrorViewStateMapper(holder).invoke(error)
                    }
                    .startWith((holder.cartViewModel.viewState() as CartViewState).copy(isLoading = true))
            }
        }
    }
}
