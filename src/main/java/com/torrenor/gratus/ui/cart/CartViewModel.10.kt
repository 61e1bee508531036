package com.torrenor.gratus.ui.cart

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.MemberTermAndConditionIds
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getCartAppPageId
import com.torrenor.gratus.extensions.getCartAppPageSectionId
import com.torrenor.gratus.extensions.getCartModule
import com.torrenor.gratus.extensions.getCartScreenKey
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.ValidationUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * This holds the cart screen state. proceed() checks the cart for its ShoppingCartTypeId and emits
 * each resulting CartViewState into viewState.
 */
@StabilityInferred(parameters = 0)
class CartViewModel(
    app: Application,
    private val purchaseRepository: PurchaseRepository,
    private val cartProcessorHolder: CartProcessorHolder,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : GratusViewModel<CartViewState>(app) {

    /**
     * Every proceed() call adds its subscription here. A second tap while one is still running
     * starts another chain in parallel.
     */
    private val compositeDisposable = CompositeDisposable()

    // Validates the cart for the current cart type, then finishes the cart, logs in or starts registration.
    fun proceed() {
        // The snapshot from viewState() is taken when proceed() is called, before startWith below
        // marks the state as loading. The just() side emits once, so zip pairs it with the first
        // purchase parameters only. Every copy built from this snapshot therefore carries the
        // loading and proceeding values from before the call.
        compositeDisposable += Observables.zip(
            Observable.just(viewState()),
            purchaseRepository.currentPurchaseParameters
        ).flatMap { (viewState, parameters) ->
            getMemberEmail(viewState.controllerItems)?.apply {
                // This runs on every proceed() call, before any of the checks below, so the email
                // reaches the repository even when validation then stops the flow.
                purchaseRepository.sourceMemberEmail(this)
            }

            // The click is logged before validation, so one initiate_checkout event is recorded
            // per call whether or not checkout goes ahead.
            analyticsManager.logClickEvent(
                screenKey = parameters.shoppingCartTypeId.getCartScreenKey(),
                module = parameters.shoppingCartTypeId.getCartModule(),
                appPageId = parameters.shoppingCartTypeId.getCartAppPageId(),
                appPageSectionId = parameters.shoppingCartTypeId.getCartAppPageSectionId(),
                target = "initiate_checkout",
                trackingObject = viewState.trackingObject
            )

            // The when is an expression returning the Observable for flatMap, so every
            // ShoppingCartTypeId needs a branch. Early exits use return@flatMap; the rest are each
            // branch's last expression.
            when (parameters.shoppingCartTypeId) {
                ShoppingCartTypeId.POST_TREATMENT_FREE_GIFT -> throw NotImplementedError()
                ShoppingCartTypeId.SUBSCRIPTION_RETENTION -> throw NotImplementedError()
                ShoppingCartTypeId.TREATMENT_TRIAL -> throw NotImplementedError()
                // Checks run in a fixed order and the first failure wins: member email, unsaved
                // edits, voucher pop-up, then the registration or login path. The final login step
                // maps the token response to a fresh viewState(), waits 2000 ms, then passes it to
                // getCartProcessor.
                ShoppingCartTypeId.PRODUCT,
                ShoppingCartTypeId.PRODUCT_FOR_WEB -> {
                    if (isMemberEmailRequired(viewState.controllerItems)
                        && getMemberEmail(viewState.controllerItems) == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.my_account_input_your_email)
                            )
                        )
                    } else if (isDirty(viewState.controllerItems)) {
                        // Unsaved edits raise an alert rather than a toast and block proceeding
                        // until submitted.
                        return@flatMap Observable.just(
                            viewState.copy(
                                alertMessage = getApplication<Application>().getString(R.string.please_press_submit)
                            )
                        )
                    } else if (viewState.confirmProceedPopUpMessage != null
                        && viewState.controllerItems.any { it is CartControllerItem.VouchersItem }
                        && getAppliedVoucherItem(viewState.controllerItems) == null
                    ) {
                        // Confirmation is asked only when a pop-up message exists, the cart has a
                        // vouchers section and no voucher is applied. It stops here without
                        // navigating.
                        return@flatMap Observable.just(
                            viewState.copy(
                                confirmProceedPopUpAlert = true
                            )
                        )
                    } else if (!isSimplifiedRegistrationRequired(viewState.controllerItems, userManager)) {
                        // Users who need no simplified registration finish directly, skipping the
                        // mobile number, registration and password checks.
                        return@flatMap Observable.just(
                            viewState.copy(
                                navigationTarget = CartViewState.NavigationTarget.FinishCart
                            )
                        )
                    } else if (isMobileNumberEditable(viewState.controllerItems)) {
                        // The number is checked before simplifiedLoginProcessor runs. The error
                        // text is the resource ValidationUtils picks for that country code and
                        // number.
                        if (!ValidationUtils.isValidNumber(
                                getSelectedMobileNumberCountryCode(viewState.controllerItems),
                                getMobileNumber(viewState.controllerItems)
                            )
                        ) {
                            return@flatMap Observable.just(
                                viewState.copy(toastMessage = getApplication<Application>().getString(
                                    ValidationUtils.getNumberErrorMessage(
                                        getSelectedMobileNumberCountryCode(viewState.controllerItems),
                                        getMobileNumber(viewState.controllerItems)
                                    )
                                ))
                            )
                        }

                        // The processor receives the snapshot taken when proceed() was called.
                        return@flatMap Observable.just(viewState)
                            .compose(cartProcessorHolder.simplifiedLoginProcessor)

                    } else if (isSemiMemberRegistrationFlow(viewState.controllerItems, userManager)) {
                        // Only a null cart email falls back to parameters.email. An empty cart
                        // email is kept and then rejected by isNullOrEmpty below, even when
                        // parameters.email is set.
                        val email = getEmail(viewState.controllerItems) ?: parameters.email
                        if (email.isNullOrEmpty()) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    toastMessage = getApplication<Application>().getString(R.string.login_register_validation_error_input_invalid)
                                )
                            )
                        } else if (!isTncChecked(viewState.controllerItems)) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    toastMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                                )
                            )
                        }

                        // Semi-member registration flow
                        purchaseRepository.getMemberForRegistrationStatus(email)
                            .filterApiError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap { Observable.just(viewState) }

                    } else if (isIncompleteProfile(viewState.controllerItems)) {
                        // Incomplete profile
                        Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.treatment_cart_not_complete_register_error)
                            )
                        )
                    } else if (getPassword(viewState.controllerItems).isEmpty()) {
                        // Password empty
                        Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.my_account_member_profile_error_input_password)
                            )
                        )
                    } else {
                        // Password not empty
                        // login
                        purchaseRepository.getAccessTokenForLogin(
                            selectedMobileNumberCountryCode = getSelectedMobileNumberCountryCode(
                                viewState.controllerItems
                            ),
                            mobileNumber = getMobileNumber(viewState.controllerItems),
                            password = getPassword(viewState.controllerItems)
                                .let {
                                    // The password is encrypted only when
                                    // RSAUtils.isRsaEncrypted() is true; otherwise it is sent as
                                    // typed.
                                    if (RSAUtils.isRsaEncrypted()) {
                                        RSAUtils.encrypt(it)
                                    } else {
                                        it
                                    }
                                },
                            loyaltyMemberUuid = 1
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { this@CartViewModel.viewState() }
                            .delay(2000, TimeUnit.MILLISECONDS)
                            .compose(cartProcessorHolder.getCartProcessor)
                    }
                }
                // This follows the product order with two differences: there is no voucher pop-up
                // check, and the direct-finish path also requires the terms to be accepted.
                ShoppingCartTypeId.ICB,
                ShoppingCartTypeId.NEW_GRATUS_PASS,
                ShoppingCartTypeId.CAMPAIGN,
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                ShoppingCartTypeId.COMBINED,
                ShoppingCartTypeId.GIVING -> {
                    if (isMemberEmailRequired(viewState.controllerItems)
                        && getMemberEmail(viewState.controllerItems) == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.my_account_input_your_email)
                            )
                        )
                    } else if (isDirty(viewState.controllerItems)) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                alertMessage = getApplication<Application>().getString(R.string.please_press_submit)
                            )
                        )
                    } else if (!isSimplifiedRegistrationRequired(viewState.controllerItems, userManager)) {
                        if (isTncChecked(viewState.controllerItems)) {
                            // Only this form type saves the accepted terms before finishing. Every
                            // other form type finishes at once with the snapshot and saves
                            // nothing.
                            if (parameters.formTypeId == FormTypeId.SKIP_DELIVERY_METHOD) {
                                // Terms with a null termAndConditionId are skipped. The privacy
                                // policy id is always appended last, so the list is never empty
                                // even when termsAndConditions is. It is sent twice if
                                // termsAndConditions already carries it.
                                purchaseRepository.saveMemberTermAndCondition(buildList {
                                    for (item in viewState.termsAndConditions) {
                                        item.termAndConditionId?.let {
                                            add(
                                                TermAndConditionIdsModel(
                                                    termAndConditionId = it
                                                )
                                            )
                                        }
                                    }
                                    add(
                                        TermAndConditionIdsModel(
                                            termAndConditionId = MemberTermAndConditionIds.PRIVACY_POLICY.id
                                        )
                                    )
                                })
                                    .filterApiError()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map {
                                        // This reads the live state after the save completes, not
                                        // the snapshot. It therefore holds loading = true and
                                        // proceeding = true from startWith, plus any change made
                                        // while the request ran.
                                        this@CartViewModel.viewState().copy(
                                            navigationTarget = CartViewState.NavigationTarget.FinishCart
                                        )
                                    }
                            } else {
                                Observable.just(
                                    viewState.copy(
                                        navigationTarget = CartViewState.NavigationTarget.FinishCart
                                    )
                                )
                            }
                        } else {
                            Observable.just(
                                viewState.copy(
                                    toastMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                                )
                            )
                        }
                    } else if (isMobileNumberEditable(viewState.controllerItems)) {
                        if (!ValidationUtils.isValidNumber(
                                getSelectedMobileNumberCountryCode(viewState.controllerItems),
                                getMobileNumber(viewState.controllerItems)
                            )
                        ) {
                            return@flatMap Observable.just(
                                viewState.copy(toastMessage = getApplication<Application>().getString(
                                    ValidationUtils.getNumberErrorMessage(
                                        getSelectedMobileNumberCountryCode(viewState.controllerItems),
                                        getMobileNumber(viewState.controllerItems)
                                    )
                                ))
                            )
                        }

                        return@flatMap Observable.just(viewState)
                            .compose(cartProcessorHolder.simplifiedLoginProcessor)

                    } else if (isSemiMemberRegistrationFlow(viewState.controllerItems, userManager)) {
                        // Semi-member registration flow
                        val email = getEmail(viewState.controllerItems) ?: parameters.email
                        // Gender and date of birth come from the cart fields. Each can instead be
                        // satisfied by the matching values already in parameters.
                        val gender = getSelectedGenderItem(viewState.controllerItems)
                        val birthDay = getDateOfBirth(viewState.controllerItems)
                        if (email.isNullOrEmpty()) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    toastMessage = getApplication<Application>().getString(R.string.login_register_validation_error_input_invalid)
                                )
                            )
                        } else if (!isTncChecked(viewState.controllerItems)) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    toastMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                                )
                            )
                        } else if (birthDay == "" && parameters.birthYear == null && parameters.birthMonth == null && parameters.birthDay == null
                            ) {
                            return@flatMap Observable.just(
                                viewState.copy(
                                    toastMessage = getApplication<Application>().getString(R.string.login_register_validation_error_birthday_invalid)
                                )
                            )
                        } else if (gender == null && parameters.gender == null) {
                            // Gender passes if either the cart selection or parameters.gender is
                            // set.
                            return@flatMap Observable.just(
                                viewState.copy(
                                    toastMessage = getApplication<Application>().getString(R.string.login_register_validation_error_gender_invalid)
                                )
                            )
                        }
                        // The status response itself is not used; once it emits, the snapshot from
                        // proceed() is emitted unchanged. An error from this call ends in
                        // onErrorReturn below.
                        purchaseRepository.getMemberForRegistrationStatus(email)
                            .filterApiError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap { Observable.just(viewState) }
                    } else if (isIncompleteProfile(viewState.controllerItems)) {
                        // Incomplete profile
                        Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.treatment_cart_not_complete_register_error)
                            )
                        )
                    } else if (getPassword(viewState.controllerItems).isEmpty()) {
                        // Password empty
                        Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.my_account_member_profile_error_input_password)
                            )
                        )
                    } else {
                        // Password not empty
                        // login
                        purchaseRepository.getAccessTokenForLogin(
                            selectedMobileNumberCountryCode = getSelectedMobileNumberCountryCode(
                                viewState.controllerItems
                            ),
                            mobileNumber = getMobileNumber(viewState.controllerItems),
                            password = getPassword(viewState.controllerItems)
                                .let {
                                    if (RSAUtils.isRsaEncrypted()) {
                                        RSAUtils.encrypt(it)
                                    } else {
                                        it
                                    }
                                },
                            loyaltyMemberUuid = 1
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { this@CartViewModel.viewState() }
                            .delay(2000, TimeUnit.MILLISECONDS)
                            .compose(cartProcessorHolder.getCartProcessor)
                    }
                }
                // Unlike the other cart types, the terms are saved on every direct finish whatever
                // the form type. The password is checked before the terms, and there is no
                // semi-member or incomplete-profile step.
                ShoppingCartTypeId.TREATMENT,
                ShoppingCartTypeId.TREATMENT_FOR_WEB -> {
                    if (isMemberEmailRequired(viewState.controllerItems)
                        && getMemberEmail(viewState.controllerItems) == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.my_account_input_your_email)
                            )
                        )
                    } else if (isDirty(viewState.controllerItems)) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                alertMessage = getApplication<Application>().getString(R.string.please_press_submit)
                            )
                        )
                    } else if (!isSimplifiedRegistrationRequired(viewState.controllerItems, userManager)) {
                        if (isTncChecked(viewState.controllerItems)) {
                            // This builds the same list as the other branch: null ids are skipped
                            // and the privacy policy id is always appended.
                            purchaseRepository.saveMemberTermAndCondition(buildList {
                                for (item in viewState.termsAndConditions) {
                                    item.termAndConditionId?.let {
                                        add(
                                            TermAndConditionIdsModel(
                                                termAndConditionId = it
                                            )
                                        )
                                    }
                                }
                                add(TermAndConditionIdsModel(
                                    termAndConditionId = MemberTermAndConditionIds.PRIVACY_POLICY.id
                                ))
                            })
                                .filterApiError()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map {
                                    // This reads the live state after the save completes, as in
                                    // the branch above.
                                    this@CartViewModel.viewState().copy(
                                        navigationTarget = CartViewState.NavigationTarget.FinishCart
                                    )
                                }
                        } else {
                            Observable.just(
                                viewState.copy(
                                    toastMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                                )
                            )
                        }
                    } else if (isMobileNumberEditable(viewState.controllerItems)) {
                        if (!ValidationUtils.isValidNumber(
                                getSelectedMobileNumberCountryCode(viewState.controllerItems),
                                getMobileNumber(viewState.controllerItems)
                            )
                        ) {
                            return@flatMap Observable.just(
                                viewState.copy(toastMessage = getApplication<Application>().getString(
                                    ValidationUtils.getNumberErrorMessage(
                                        getSelectedMobileNumberCountryCode(viewState.controllerItems),
                                        getMobileNumber(viewState.controllerItems)
                                    )
                                ))
                            )
                        }

                        return@flatMap Observable.just(viewState)
                            .compose(cartProcessorHolder.simplifiedLoginProcessor)

                    } else if (getPassword(viewState.controllerItems).isEmpty()) {
                        Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.my_account_member_profile_error_input_password)
                            )
                        )
                    } else if (!isTncChecked(viewState.controllerItems)) {
                        // Password not empty
                        Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                            )
                        )
                    } else {
                        // Password not empty
                        // login
                        purchaseRepository.getAccessTokenForLogin(
                            selectedMobileNumberCountryCode = getSelectedMobileNumberCountryCode(
                                viewState.controllerItems
                            ),
                            mobileNumber = getMobileNumber(viewState.controllerItems),
                            password = getPassword(viewState.controllerItems)
                                .let {
                                    if (RSAUtils.isRsaEncrypted()) {
                                        RSAUtils.encrypt(it)
                                    } else {
                                        it
                                    }
                                },
                            loyaltyMemberUuid = 1
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { this@CartViewModel.viewState() }
                            .delay(2000, TimeUnit.MILLISECONDS)
                            .compose(cartProcessorHolder.getCartProcessor)
                    }
                }
                ShoppingCartTypeId.PRODUCT_CN, ShoppingCartTypeId.PRODUCT_CN_FOR_WEB -> {
                    TODO()
                }
                // This is the only branch that checks the terms first, before email and unsaved
                // edits. It has no registration or login path, and otherwise finishes.
                ShoppingCartTypeId.SUBSCRIPTION,
                ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB -> {
                    if (!isTncChecked(viewState.controllerItems)) {
                        Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                            )
                        )
                    } else if (isMemberEmailRequired(viewState.controllerItems)
                        && getMemberEmail(viewState.controllerItems) == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.my_account_input_your_email)
                            )
                        )
                    } else if (isDirty(viewState.controllerItems)) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                alertMessage = getApplication<Application>().getString(R.string.please_press_submit)
                            )
                        )
                    } else if (viewState.confirmProceedPopUpMessage != null
                        && viewState.controllerItems.any { it is CartControllerItem.VouchersItem }
                        && getAppliedVoucherItem(viewState.controllerItems) == null
                    ) {
                        return@flatMap Observable.just(
                            viewState.copy(
                                confirmProceedPopUpAlert = true
                            )
                        )
                    } else {
                        Observable.just(
                            viewState.copy(
                                navigationTarget = CartViewState.NavigationTarget.FinishCart
                            )
                        )
                    }
                }
                // Group buy depends on accepting the terms alone.
                ShoppingCartTypeId.GROUP_BUY -> {
                    if (isTncChecked(viewState.controllerItems)) {
                        Observable.just(
                            viewState.copy(
                                navigationTarget = CartViewState.NavigationTarget.FinishCart
                            )
                        )
                    } else {
                        Observable.just(
                            viewState.copy(
                                toastMessage = getApplication<Application>().getString(R.string.common_please_accept_tnc)
                            )
                        )
                    }
                }
                ShoppingCartTypeId.TWO_STEP -> throw NotImplementedError()
                ShoppingCartTypeId.SAMPLING -> throw NotImplementedError()
            }.exhaustive
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // Any error from the chain, including the repository calls in the branches,
                // becomes a toast from apiExceptionHelper and clears loading and proceeding. The
                // stream then ends, so the next proceed() call starts a new subscription. This
                // reads the live state, not the snapshot.
                viewState().copy(
                    toastMessage = apiExceptionHelper.getErrorMessage(throwable),
                    loading = false,
                    proceeding = false
                )
            }
            .startWith(viewState().copy(loading = true, proceeding = true))
            .subscribe { viewState.value = it }
    }

}
