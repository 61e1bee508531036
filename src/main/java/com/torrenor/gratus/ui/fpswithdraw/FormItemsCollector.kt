/*
 * Turns the current FpsWithdrawViewModel.DataSource into the ordered rows of the FPS withdraw form
 * and emits them once to a LiveData scope. Labels, placeholders and error texts come from the form
 * response. The selected method, country code and typed values come from the data source and
 * decide which input row appears and whether its error shows. Each row gets its callbacks and
 * decorators through copy, and most of them are built around the same view model.
 */
package com.torrenor.gratus.ui.fpswithdraw

import android.view.View
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsAccountHolderDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsEmailDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsIdDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsMethodDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsMobilePhoneDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsTopDelegate
import com.torrenor.gratus.utils.isValidEmail
import com.torrenor.gratus.utils.isValidPhone
import com.torrenor.gratus.utils.reverseVisibility

/**
 * Builds the compose models of the FPS withdraw form from the data source and emits them to the scope.
 */
internal class FormItemsCollector(
    private val source: FpsWithdrawViewModel.DataSource,
    private val model: FpsWithdrawViewModel
) {
    /**
     * Each call reads the data source as it is at that moment and emits one complete list, so the
     * rows reflect the latest selected method and typed values.
     */
    suspend operator fun invoke(scope: LiveDataScope<List<ComposeModel>>) {
        // Every lookup is null-safe. With no form response the rows are still built, using empty
        // strings for texts and empty lists for options and countries.
        val form = source.formResponse?.responseResult?.getContentsForReferralCenterTransferRequestForm
        val formFields = form?.formFields
        val fpsMethodKey = source.methodKey
        val requireCountryCode = source.countryCode
        val formTitle = form?.title.orEmpty()
        val amountDisplay = form?.amountDisplay.orEmpty()

        val composeModels = mutableListOf<ComposeModel>()

        // Rows are added in display order: top, method picker, at most one method-specific input,
        // then account holder. Callbacks are attached through copy rather than the constructor.
        composeModels.add(
            ReferralCenterFpsTopDelegate.Model(
                id = "fps_top",
                title = formTitle,
                amount = amountDisplay
            ).copy(
                visibilityChangeCallbackBuilder = SectionVisibilityCallbackFactory(model),
                rootViewDecorator = TopMarginApplier
            )
        )

        val fpsOptionTitle = formFields?.fpsMethods?.label.orEmpty()
        // Missing labels or values become empty strings, and a missing options list gives an empty
        // method list rather than null.
        val fpsMethodOption: List<ReferralCenterFpsMethodDelegate.FpsMethod> =
            formFields?.fpsMethods?.options?.map { option ->
                ReferralCenterFpsMethodDelegate.FpsMethod(option.label.orEmpty(), option.value.orEmpty())
            }.orEmpty()
        composeModels.add(
            ReferralCenterFpsMethodDelegate.Model(
                id = "fps_method",
                methodsTitle = fpsOptionTitle,
                methods = fpsMethodOption,
                selectedMethod = fpsMethodKey
            ).copy(
                rootViewDecorator = TopMarginSetter,
                visibilityChangeCallbackBuilder = VisibilityCallbackFactory(model),
                onMethodClick = MethodSelectHandler(model)
            )
        )

        // Only a key matching one of these three branches adds an input row. A null or unknown key
        // adds none, so the list then holds three models instead of four.
        when (fpsMethodKey) {
            "fps_mobile_number" -> {
                val fpsMobileNumber = formFields?.fpsMobileNumber
                val label = fpsMobileNumber?.label.orEmpty()
                val countryCodes =
                    form?.countries?.map { country ->
                        ReferralCenterFpsMobilePhoneDelegate.CountryCode("+${country.countryCode.orEmpty()}",
                            country.countryCode.orEmpty())
                    }.orEmpty()
                val placeHolder = fpsMobileNumber?.placeholder.orEmpty()
                // Only the first configured error message is used. The text is always set, and
                // errorVisibility alone decides whether it appears.
                val error = fpsMobileNumber?.errors?.firstOrNull()?.errorMessage.orEmpty()
                val mobilePhone = source.mobilePhone
                // A null phone keeps the error hidden. A non-null phone shows it only when
                // isValidPhone fails for the selected country code, so an empty string is checked
                // like any other value.
                val errorVisibility = if (mobilePhone == null) {
                    View.GONE
                } else {
                    if (mobilePhone.isValidPhone(requireCountryCode)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                composeModels.add(
                    ReferralCenterFpsMobilePhoneDelegate.Model(
                        id = "fps_mobile_phone",
                        title = label,
                        countryCodes = countryCodes,
                        selectedCountryCode = requireCountryCode,
                        placeHolder = placeHolder,
                        error = error,
                        errorVisibility = errorVisibility
                    ).copy(
                        onTextChanged = PhoneTypingHandler,
                        onCountryCodeClick = FpsCountryCodeAction::dispatchCountryCodeAction,
                        groupVisibilityChangeCallbackBuilder = FpsVisibilityCallbackFactory(model)
                    )
                )
            }
            "fps_email" -> {
                val fpsEmail = formFields?.fpsEmail
                val label = fpsEmail?.label.orEmpty()
                val placeHolder = fpsEmail?.placeholder.orEmpty()
                val error = fpsEmail?.errors?.firstOrNull()?.errorMessage.orEmpty()
                val email = source.email
                // Same rule as the phone row: null hides the error, otherwise isValidEmail
                // decides.
                val errorVisibility = if (email == null) {
                    View.GONE
                } else {
                    if (email.isValidEmail()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                composeModels.add(
                    ReferralCenterFpsEmailDelegate.Model(
                        id = "fps_email",
                        title = label,
                        placeHolder = placeHolder,
                        error = error,
                        errorVisibility = errorVisibility
                    ).copy(
                        onTextChanged = FpsTypingEmailAction::dispatchTypingEmailAction,
                        visibilityChangeCallbackBuilder = FpsEmailVisibilityCallbackFactory(model)
                    )
                )
            }
            "fps_id" -> {
                val fpsId = formFields?.fpsId
                val label = fpsId?.label.orEmpty()
                val placeHolder = fpsId?.placeholder.orEmpty()
                val hint = fpsId?.hint.orEmpty()
                val error = fpsId?.errors?.firstOrNull()?.errorMessage.orEmpty()

                val id = source.fpsId
                val errorVisibility = if (id == null) {
                    View.GONE
                } else {
                    // Only the length is checked, not the characters. "1234567" and "123456789"
                    // hide the error, while "12345678" or an empty string shows it.
                    if (id.length == 7 || id.length == 9) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
                composeModels.add(
                    ReferralCenterFpsIdDelegate.Model(
                        id = "fps_id",
                        title = label,
                        placeHolder = placeHolder,
                        hint = hint,
                        error = error,
                        errorVisibility = errorVisibility
                    ).copy(
                        onTextChanged = FpsTypingFpsIdAction::dispatchTypingFpsIdAction,
                        visibilityChangeCallbackBuilder = FpsIdVisibilityCallbackFactory(model)
                    )
                )
            }
        }
        // The account holder row is added for every method key, including none.
        val fpsAccountHolder = formFields?.accountHolder

        val accountHolder = fpsAccountHolder?.label.orEmpty()
        val placeHolder = fpsAccountHolder?.placeholder.orEmpty()
        val error = fpsAccountHolder?.errors?.firstOrNull()?.errorMessage.orEmpty()
        // A null account holder hides the error. Any other value takes the visibility returned by
        // reverseVisibility.
        val errorVisibility = source.accountHolder?.reverseVisibility() ?: View.GONE

        composeModels.add(
            ReferralCenterFpsAccountHolderDelegate.Model(
                id = "fps_account_holder",
                title = accountHolder,
                placeHolder = placeHolder,
                error = error,
                errorVisibility = errorVisibility
            ).copy(
                onTextChanged = FpsTypingAccountNameAction::dispatchTypingAccountNameAction,
                visibilityChangeCallbackBuilder = FpsAccountNameVisibilityCallbackFactory(model)
            )
        )

        // toList emits a separate read-only copy of the built list, and emit suspends until the
        // LiveData has received the value.
        scope.emit(composeModels.toList())
    }
}
