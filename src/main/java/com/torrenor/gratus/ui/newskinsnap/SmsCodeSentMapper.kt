/*
 * Turns an SMS verification code response into the next view state by editing the current item
 * list rather than building a new one. It locks the mobile number field and drops the continue
 * button. It then appends, in order, a code field, a 120-second resend countdown, a gender picker,
 * a birth date, a terms checkbox with two clickable spans, an opt-in checkbox, a referral field,
 * the status picker and the snap button. The response is never read; only the model's current
 * state and the constructor arguments shape the result.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetSMSVerificationCodeForLoginV2Response
import com.torrenor.gratus.utils.DateUtils
import java.util.Calendar

internal class SmsCodeSentMapper(
    private val model: NewSkinSnapViewModel,
    private val referralCode: String?
) : (GetSMSVerificationCodeForLoginV2Response) -> NewSkinSnapViewState {

    override fun invoke(response: GetSMSVerificationCodeForLoginV2Response): NewSkinSnapViewState {
        // Both the base state and the item list come from model.viewState(); the list is copied
        // into a mutable list so edits here do not touch the state's own list.
        val previousState = model.viewState()
        val controllerItems = model.viewState().controllerItems.toMutableList()

        val mobileNoItemIndex = controllerItems
            .indexOfFirst { it is NewSkinSnapControllerItem.MobileNoItem }

        // indexOfFirst gives -1 when no mobile number item is present; the lock step is then
        // skipped while the rest still runs.
        if (mobileNoItemIndex != -1) {
            val mobileNoItem = controllerItems[mobileNoItemIndex]
                as NewSkinSnapControllerItem.MobileNoItem

            // The new time-based key differs from the old one, and the field becomes read-only at
            // half opacity.
            controllerItems[mobileNoItemIndex] = mobileNoItem.copy(
                mobileNoKey = System.currentTimeMillis(),
                isEditable = false,
                alpha = 0.5f
            )
        }

        // Removes every NextButtonItem, not just the first, using the shared predicate.
        controllerItems.removeAll(NextButtonItemPredicate)

        controllerItems.add(
            NewSkinSnapControllerItem.SmsCodeItem(
                smsCode = ""
            )
        )

        // Two minutes in seconds: 2 * 60 = 120, so the title is formatted with the text "120" and
        // the button starts unclickable.
        val requestOTPWaitTime = 2L * 60L

        controllerItems.add(
            NewSkinSnapControllerItem.ResendMessageButtonItem(
                durationInSeconds = requestOTPWaitTime,
                title = model.getApplication<android.app.Application>().getString(
                    R.string.skinsnap_sms_count_down_text_format,
                    requestOTPWaitTime.toString()
                ),
                isClickable = false
            )
        )

        // Indexes 0 and 1 of gender_key pair with the male and female titles, so the array needs
        // at least two entries or the lookup throws.
        val genderMaleOptionValue = model.getApplication<android.app.Application>().resources.getStringArray(R.array.gender_key)[0]
        val genderMaleOptionTitle = model.getFormattedString(R.string.common_gender_male)
        val genderFemaleOptionValue = model.getApplication<android.app.Application>().resources.getStringArray(R.array.gender_key)[1]
        val genderFemaleOptionTitle = model.getFormattedString(R.string.common_gender_female)

        // The female option, id 1, starts selected; the male option, id 0, does not.
        val genderOptions = listOf(
            NewSkinSnapControllerItem.GenderItem(
                id = 0,
                isSelected = false,
                value = genderMaleOptionValue,
                gender = genderMaleOptionTitle
            ),
            NewSkinSnapControllerItem.GenderItem(
                id = 1,
                isSelected = true,
                value = genderFemaleOptionValue,
                gender = genderFemaleOptionTitle
            )
        )

        controllerItems.add(
            NewSkinSnapControllerItem.GendersItem(
                genderItems = genderOptions,
                placeHolder = R.string.common_gender_title
            )
        )

        // Starts from the current date and time and subtracts 18 from the year field only, leaving
        // month and day as they are; the result is formatted as yyyy-MM-dd.
        val calendar = Calendar.getInstance()
        val ageVerify = 18
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - ageVerify)

        controllerItems.add(
            NewSkinSnapControllerItem.DateOfBirthItem(
                dateOfBirth = DateUtils.getFormattedString(calendar.time, "yyyy-MM-dd"),
                dateOfBirthCalendar = calendar
            )
        )

        val tncMessage = model.getFormattedString(
            R.string.login_register_read_and_agree_tnc
        )

        val tncSpan = SpannableString(tncMessage)

        val tncClickable: ClickableSpan = TncPartClickableSpan(model)

        val tncPart = model.getFormattedString(
            R.string.login_register_read_and_agree_tnc_tnc
        )
        // indexOf returns -1 when the terms phrase is absent from the message; the index is then
        // clamped to 0 so the span starts at the beginning.
        var tncPartIndex = tncMessage.indexOf(tncPart)
        if (tncPartIndex < 0) {
            tncPartIndex = 0
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted right at either end of the phrase from
        // joining the clickable range.
        tncSpan.setSpan(
            tncClickable,
            tncPartIndex,
            tncPartIndex + tncPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyClickable: ClickableSpan = PrivacyPartClickableSpan(model)

        val privacyPart = model.getFormattedString(
            R.string.login_register_read_and_agree_tnc_privacy
        )
        // Same lookup and clamping as for the terms phrase, so when both phrases are missing the
        // two spans start at the same index and overlap.
        var privacyPartIndex = tncMessage.indexOf(privacyPart)
        if (privacyPartIndex < 0) {
            privacyPartIndex = 0
        }
        tncSpan.setSpan(
            privacyClickable,
            privacyPartIndex,
            privacyPartIndex + privacyPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        controllerItems.add(
            NewSkinSnapControllerItem.TermsAndConditionsCheckBoxItem(
                isChecked = false,
                spannableString = tncSpan
            )
        )

        controllerItems.add(
            NewSkinSnapControllerItem.OptInCheckBoxItem(
                isChecked = false,
                stringResource = R.string.treatment_cart_is_opt_out
            )
        )

        val trackingPageId = 15444

        // The referral code comes from the constructor instead of the repository; null becomes an
        // empty field.
        controllerItems.add(
            NewSkinSnapControllerItem.ReferralCodeItem(
                hint = R.string.skinsnap_referral_placeholder,
                referralCodeKey = System.currentTimeMillis(),
                referralCode = referralCode ?: ""
            )
        )

        val cleanFaceTrackingAction = "clean_face"
        val uncleanFaceTrackingAction = "unclean_face"

        // Same unselected status buttons, section id and snap button as the logged-in list built
        // by BuildControllerItems.
        val cleanStatusButtonItem = NewSkinSnapControllerItem.CleanStatusButtonItem(
            id = "status_cleaned_button",
            stringResource = R.string.skinsnap_request_skin_cleaned,
            isSelected = false,
            isCleaned = true,
            clickAction = cleanFaceTrackingAction,
            clickTrackingObject = null,
            appPageSectionId = trackingPageId,
            trackingProperties = model.getTrackingProperties()
        )
        val uncleanStatusButtonItem = NewSkinSnapControllerItem.CleanStatusButtonItem(
            id = "status_unclean_button",
            stringResource = R.string.skinsnap_request_skin_unclean,
            isSelected = false,
            isCleaned = false,
            clickAction = uncleanFaceTrackingAction,
            clickTrackingObject = null,
            appPageSectionId = trackingPageId,
            trackingProperties = model.getTrackingProperties()
        )
        controllerItems.add(
            NewSkinSnapControllerItem.StatusItem(
                title = R.string.skinsnap_request_skin_status_title,
                subTitle = R.string.skinsnap_request_skin_status_subtitle,
                cleanedStatusButton = cleanStatusButtonItem,
                uncleanStatusButton = uncleanStatusButtonItem
            )
        )

        controllerItems.add(
            NewSkinSnapControllerItem.SnapButtonItem(
                id = "snap_button",
                stringResource = R.string.skinsnap_now,
                drawableResource = R.drawable.icn_camera,
                clickAction = "snap_now",
                clickTrackingObject = null,
                appPageSectionId = trackingPageId,
                trackingProperties = model.getTrackingProperties()
            )
        )

        // Keeps the other fields of the state read at the start and clears loading.
        return previousState.copy(
            isLoading = false,
            controllerItems = controllerItems
        )
    }
}
