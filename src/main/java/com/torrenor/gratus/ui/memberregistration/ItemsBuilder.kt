/*
 * Turns a nine-field options tuple into the ordered list of registration form rows, and passes the
 * Facebook auth token through beside it. The parameters variant decides two things: whether fields
 * are prefilled from the stored member info (only WithUserInfo) and which action button ends the
 * list. The three display flags, plus non-empty campaign name and mobile number, decide which
 * optional rows appear. Rows are appended in display order, so moving an add call moves that row
 * on screen.
 */
package com.torrenor.gratus.ui.memberregistration

import com.torrenor.gratus.R
import com.torrenor.gratus.model.tuples.Nonuple
import java.util.Calendar

internal class ItemsBuilder(
    private val parameters: MemberRegistrationFragment.MemberRegistrationParameters,
    private val model: MemberRegistrationViewModel
) : (Nonuple<String, String, String, String, String, String, Boolean, Boolean, Boolean>) -> Pair<List<MemberRegistrationControllerItem>, String> {

    override fun invoke(
        options: Nonuple<String, String, String, String, String, String, Boolean, Boolean, Boolean>
    ): Pair<List<MemberRegistrationControllerItem>, String> {
        // Destructuring is positional, so the caller must build the tuple in exactly this field
        // order or values land in the wrong variables.
        val (campaignName, fbAuthToken, gender, mobileCountryCode, mobileNo, email, displayEmailSection, displayDobSection, displayGenderSection) = options
        // This when is used as an expression with no else branch, so a new parameters subtype will
        // not compile until it is handled here.
        val preset = when (parameters) {
            is MemberRegistrationFragment.MemberRegistrationParameters.WithQueryString -> false
            is MemberRegistrationFragment.MemberRegistrationParameters.WithLoginSmsCode,
            is MemberRegistrationFragment.MemberRegistrationParameters.WithSmsCode -> false
            is MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo -> true
        }

        val memberInfo = model.userManager.memberInfo

        val birthYear = memberInfo?.birthYear
        val birthMonth = memberInfo?.birthMonth
        val birthDay = memberInfo?.birthDay
        // Despite the name, in preset mode this holds the member's own birth date, which seeds the
        // date picker.
        val calendarWith18YearsAgo = Calendar.getInstance()
        if (preset && birthYear != null && birthMonth != null && birthDay != null) {
            // Calendar months are zero-based, so a stored month of 3 is set as 2.
            calendarWith18YearsAgo.set(birthYear, birthMonth - 1, birthDay)
        } else {
            // Keeps today's month and day and goes back 18 years, e.g. a current year of 2030
            // becomes 2012.
            calendarWith18YearsAgo.set(Calendar.YEAR, calendarWith18YearsAgo.get(Calendar.YEAR) - 18)
        }

        val controllerItems = mutableListOf<MemberRegistrationControllerItem>()

        // The tips row is added only for a non-empty campaign name.
        if (campaignName.isNotEmpty()) {
            controllerItems.add(
                MemberRegistrationControllerItem.TopTipsItem(
                    topTips = campaignName
                )
            )
        }

        controllerItems.add(MemberRegistrationControllerItem.FacebookButtonItem)

        controllerItems.add(
            MemberRegistrationControllerItem.DividerItem(
                stringResource = R.string.login_or_text
            )
        )

        controllerItems.add(
            MemberRegistrationControllerItem.TitleItem(
                stringResource = R.string.login_register_enter_personal_info
            )
        )

        // The name is prefilled only in preset mode; it falls back to an empty string when member
        // info or its name is null.
        controllerItems.add(
            MemberRegistrationControllerItem.NameItem(
                name = if (preset) model.userManager.memberInfo?.memberName
                    ?: "" else "",
                hint = R.string.login_username_placeholder
            )
        )

        if (displayGenderSection) {
            // Gender is locked only when prefilled from a non-empty stored value; otherwise the
            // user can choose.
            val genderEditable = !(preset && gender.isNotEmpty())

            // Both rows read indexes 0 and 1 of gender_key, so that array needs at least two
            // entries. A row starts selected only in preset mode when the stored gender equals its
            // key.
            val controllerGenders = listOf(
                MemberRegistrationControllerItem.GenderItem(
                    id = 0,
                    isSelected = if (preset) gender == model.application.resources.getStringArray(R.array.gender_key)[0] else false,
                    value = model.application.resources.getStringArray(R.array.gender_key)[0],
                    gender = model.application.getString(R.string.common_gender_male)
                ),
                MemberRegistrationControllerItem.GenderItem(
                    id = 1,
                    isSelected = if (preset) gender == model.application.resources.getStringArray(R.array.gender_key)[1] else false,
                    value = model.application.resources.getStringArray(R.array.gender_key)[1],
                    gender = model.application.getString(R.string.common_gender_female)
                )
            )

            // Locked rows are drawn at half opacity, and the same rule applies to the date of
            // birth and email rows.
            controllerItems.add(
                MemberRegistrationControllerItem.GendersItem(
                    isEditable = genderEditable,
                    genderItems = controllerGenders,
                    placeHolder = R.string.common_gender_title,
                    alpha = if (genderEditable) 1.0f else 0.5f
                )
            )
        }

        if (displayDobSection) {
            controllerItems.add(MemberRegistrationControllerItem.TitleItem(R.string.login_register_lbl_dob_section_title))

            run {
                // The date is locked only when all three stored parts exist in preset mode. The
                // text starts empty while the calendar carries the initial date.
                val dateOfBirthEditable = !(preset && birthYear != null && birthMonth != null && birthDay != null)
                controllerItems.add(
                    MemberRegistrationControllerItem.DateOfBirthItem(
                        isEditable = dateOfBirthEditable,
                        dateOfBirth = "",
                        dateOfBirthCalendar = calendarWith18YearsAgo,
                        alpha = if (dateOfBirthEditable) 1.0f else 0.5f
                    )
                )
            }
        }

        // The mobile row is shown only for a non-empty number; the country code is passed as
        // given, even if empty.
        if (mobileNo.isNotEmpty()) {
            controllerItems.add(
                MemberRegistrationControllerItem.MobileNoItem(
                    mobileNoCountryCode = mobileCountryCode,
                    mobileNo = mobileNo
                )
            )
        }

        if (displayEmailSection) {
            // Inside this branch displayEmailSection is already true, so editability depends only
            // on the email being empty; a given email is shown locked.
            val emailEditable = displayEmailSection && email.isEmpty()

            controllerItems.add(
                MemberRegistrationControllerItem.EmailItem(
                    hint = R.string.treatment_cart_input_email,
                    isEditable = emailEditable,
                    email = email,
                    alpha = if (emailEditable) 1.0f else 0.5f
                )
            )
        }

        controllerItems.add(
            MemberRegistrationControllerItem.PasswordItem(
                password = "",
                hint = R.string.login_password_placeholder
            )
        )

        controllerItems.add(
            MemberRegistrationControllerItem.ConfirmPasswordItem(
                confirmPassword = "",
                hint = R.string.login_confirm_password_text
            )
        )

        controllerItems.add(
            MemberRegistrationControllerItem.TitleItem(
                stringResource = R.string.login_register_must_enter,
                isGravityEnd = true
            )
        )

        // The closing button depends on the variant. The submit and proceed buttons share the same
        // click action and section id. Tracking properties are read at the moment the list is
        // built.
        when (parameters) {
            is MemberRegistrationFragment.MemberRegistrationParameters.WithQueryString ->
                controllerItems.add(MemberRegistrationControllerItem.BookButtonsItem)

            is MemberRegistrationFragment.MemberRegistrationParameters.WithLoginSmsCode,
            is MemberRegistrationFragment.MemberRegistrationParameters.WithSmsCode -> {
                controllerItems.add(
                    MemberRegistrationControllerItem.SubmitButtonItem(
                        clickAction = "submit",
                        clickTrackingObject = null,
                        appPageSectionId = 15606,
                        trackingProperties = model.getTrackingProperties()
                    )
                )
            }
            is MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo -> {
                controllerItems.add(
                    MemberRegistrationControllerItem.ProceedButtonItem(
                        clickAction = "submit",
                        clickTrackingObject = null,
                        appPageSectionId = 15606,
                        trackingProperties = model.getTrackingProperties()
                    )
                )
            }
        }
        // The token is returned unchanged; this method only carries it through.
        return controllerItems to fbAuthToken
    }
}
