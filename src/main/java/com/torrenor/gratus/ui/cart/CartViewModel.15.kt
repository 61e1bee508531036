package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Every update copies the current state, so fields a call does not name keep their values.
 */
class CartViewModel : GratusViewModel<CartViewState>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Editing the email clears isValidated, so the changed contact info has to be validated again.
     */
    fun updateEmail(email: String) {
        // With no subscribeOn, fromCallable runs on the calling thread, so the new state is
        // written before this method returns.
        compositeDisposable += Observable.fromCallable {
            // Read once so contactInfo and enableCta come from the same snapshot.
            val viewState = viewState.value

            viewState.copy(
                contactInfo = viewState.contactInfo.copy(
                    email = email,
                    isValidated = false
                ),
                inputsValid = viewState.enableCta && email.isBlank()
            )
        }.onErrorReturn {
            // A failed copy is logged and viewState() is emitted instead, so subscribe always gets
            // a value and needs no error handler.
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    fun updateLoadingState(isLoading: Boolean) {
        // Any loading change also marks the state initialized, whether isLoading is true or false.
        viewState.value = viewState().copy(isLoading = isLoading, isInitialized = true)
    }

    fun updateMemberEmail(memberEmail: String) {
        compositeDisposable += Observable.fromCallable {
            // Setting a member email also turns invoiceToOther on, and nothing here turns it off.
            viewState.value
                .copy(invoiceToOther = true, memberEmail = memberEmail)
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    fun updateMobileNo(mobileNo: String) {
        compositeDisposable += Observable.fromCallable {
            val viewState = viewState.value

            viewState.copy(
                contactInfo = viewState.contactInfo.copy(contactNo = mobileNo, isValidated = false),
                inputsValid = viewState.enableCta && mobileNo.isBlank()
            )
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    fun updatePassword(password: String) {
        compositeDisposable += Observable.fromCallable {
            val viewState = viewState.value

            viewState.copy(
                contactInfo = viewState.contactInfo.copy(password = password, isValidated = false),
                inputsValid = viewState.enableCta && password.isNotBlank()
            )
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    fun updatePromoCode(promoCode: String) {
        compositeDisposable += Observable.fromCallable {
            viewState.value
                .copy(discountCode = promoCode)
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    fun updateReferralCode(referralCode: String) {
        compositeDisposable += Observable.fromCallable {
            // Storing the code marks it submitted on every call, even when referralCode is empty.
            viewState.value
                .copy(
                    contactInfo = viewState.value.contactInfo.copy(refCode = referralCode),
                    referralCodeSubmitted = true
                )
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    fun updateSmsCode(smsCode: String) {
        compositeDisposable += Observable.fromCallable {
            viewState.value
                .copy(
                    contactInfo = viewState.value.contactInfo.copy(smsCode = smsCode),
                    isSmsCodeSubmitted = true
                )
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

    fun updateStaffIdReferral(staffIdReferral: String) {
        compositeDisposable += Observable.fromCallable {
            viewState.value
                .copy(
                    contactInfo = viewState.value.contactInfo.copy(staffIdReferral = staffIdReferral),
                    isStaffIdReferralSubmitted = true
                )
        }.onErrorReturn {
            Timber.e(it)
            viewState()
        }.subscribe { state ->
            viewState.value = state
        }
    }

}
