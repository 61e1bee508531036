/*
 * Holds the InBody personal info form as controller items in the GratusViewModel view state.
 * getContents builds the items from the saved InbodyPersonalDto and the member's user data, and
 * each update or select method rewrites one item type through updateItems. submit validates the
 * items, saves a new InbodyPersonalDto and sets the CONNECT_SCALE action. The error message and
 * the action are one-shot fields that the page clears with resetErrorMessage and resetAction.
 * isTncVisible carries the device choice into the items that a later getContents builds.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.config.InBodyType
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.inbody.model.InbodyPersonalDto
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoControllerItem.ButtonItem
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoControllerItem.DateOfBirthItem
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoControllerItem.GenderItem
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoControllerItem.GendersItem
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoControllerItem.HeightItem
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoControllerItem.TermsAndConditionsCheckBoxItem
import com.torrenor.gratus.ui.inbodyconnectpersonalinfo.InBodyConnectPersonalInfoControllerItem.WeightItem
import com.torrenor.gratus.utils.age
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

/**
 * Form for the height, weight, gender and date of birth the InBody devices need. submit() stores
 * them as the InbodyPersonalDto and asks the page to connect the scale.
 */
class InBodyConnectPersonalInfoViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val userManager: UserManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    application: Application
) : GratusViewModel<InBodyConnectPersonalInfoViewState>(application) {

    /** Fires when the terms link inside the checkbox text is tapped. */
    val termsAndConditionsClickRelay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Kept outside the items so that getContents, when run after
     * updateAppPageSectionIdAndTNCVisibility, still applies the device's checkbox visibility.
     */
    private var isTncVisible = true

    init {
        viewState.value = InBodyConnectPersonalInfoViewState.initial()
    }

    fun getContents() {
        val dto = sharedPreferencesManager.getInbodyPersonalDto()
        val userData = userManager.userData
        // The date of birth the member registered with is fixed; otherwise it is picked here.
        val hasBirthDate = userData.birthYear > 0
        val calendar = if (hasBirthDate)
            // Calendar months are zero-based, so a birthMonth of 3 becomes MARCH (index 2).
            GregorianCalendar(userData.birthYear, userData.birthMonth - 1, userData.birthDay)
        else
            Calendar.getInstance().apply { dto?.let { add(Calendar.YEAR, -it.age) } }
        // A saved gender wins over the profile's. The choice is editable only when the profile
        // gender is blank.
        val gender = dto?.gender ?: userData.gender
        // The date text is empty when there is neither a registered date nor saved data, and
        // submit treats that as missing. The picker is enabled and opaque only without a
        // registered date.
        viewState.value = viewState().copy(
            isLoading = false,
            errorMessage = null,
            controllerItems = listOf(
                HeightItem(dto?.height?.toString().orEmpty(), R.string.inbody_personal_info_height),
                WeightItem(dto?.weight?.toString().orEmpty(), R.string.inbody_personal_info_weight),
                buildGendersItem(gender, userData.gender.isNullOrBlank()),
                DateOfBirthItem(
                    if (hasBirthDate || dto != null) formatDate(calendar) else "",
                    calendar,
                    !hasBirthDate,
                    if (hasBirthDate) 0.5f else 1f
                ),
                TermsAndConditionsCheckBoxItem(false, isTncVisible, spannableString = buildTncText()),
                ButtonItem(
                    isEnabled = true,
                    text = getApplication<Application>().getString(R.string.common_submit),
                    backgroundResource = R.drawable.bg_button_skittles,
                    clickAction = "submit",
                    clickTrackingObject = null,
                    appPageSectionId = null,
                    trackingProperties = getTrackingProperties()
                )
            )
        )
    }

    /** The scale asks for its terms; the band does not show the checkbox. */
    fun updateAppPageSectionIdAndTNCVisibility(inBodyType: InBodyType) {
        // Only the scale type shows the checkbox. submit enforces the box only while it is
        // visible.
        isTncVisible = inBodyType == InBodyType.SCALE
        updateItems {
            if (it is TermsAndConditionsCheckBoxItem) it.copy(isVisible = isTncVisible) else it
        }
    }

    /** A null value toggles the box. */
    fun checkTermsAndConditions(isChecked: Boolean? = null) {
        updateItems {
            // With a null argument, a checked box becomes unchecked and an unchecked one becomes
            // checked.
            if (it is TermsAndConditionsCheckBoxItem) it.copy(isChecked = isChecked ?: !it.isChecked) else it
        }
    }

    fun updateHeight(height: String) {
        updateItems { if (it is HeightItem) it.copy(height = height) else it }
    }

    fun updateWeight(weight: String) {
        updateItems { if (it is WeightItem) it.copy(weight = weight) else it }
    }

    fun updateDateOfBirth(calendar: Calendar) {
        updateItems {
            if (it is DateOfBirthItem) it.copy(dateOfBirth = formatDate(calendar), dateOfBirthCalendar = calendar) else it
        }
    }

    fun selectGenderItem(genderItem: GenderItem) {
        updateItems { item ->
            if (item is GendersItem)
                // Exactly one option ends up selected, matched by id.
                item.copy(genderItems = item.genderItems.map { it.copy(isSelected = it.id == genderItem.id) })
            else item
        }
    }

    fun submit() {
        val items = viewState().controllerItems
        // Text that does not parse as a number, such as "abc" or an empty field, counts as
        // missing.
        val height = items.getHeight()?.toDoubleOrNull()
        val weight = items.getWeight()?.toDoubleOrNull()
        val gender = items.getSelectedGenderItem()
        val dateOfBirth = items.filterIsInstance<DateOfBirthItem>().firstOrNull()
        val tnc = items.filterIsInstance<TermsAndConditionsCheckBoxItem>().firstOrNull()
        val message = when {
            // Missing data is reported before an unticked box, so only one message is shown at a
            // time.
            height == null || weight == null || gender == null || dateOfBirth?.dateOfBirth.isNullOrBlank() ->
                getApplication<Application>().getString(R.string.inband_data_mandatory_msg)
            tnc != null && tnc.isVisible && !tnc.isChecked ->
                getApplication<Application>().getString(R.string.common_validation_error_missing_tnc)
            else -> null
        }
        if (message != null) {
            viewState.value = viewState().copy(errorMessage = message)
            return
        }
        // The !! operators rely on the checks above having ruled out null. The age is derived from
        // the picked calendar at the moment of submission.
        sharedPreferencesManager.setInbodyPersonalDto(
            InbodyPersonalDto(height!!, weight!!, dateOfBirth!!.dateOfBirthCalendar.age, gender!!.gender)
        )
        // The page reacts by connecting the scale and must call resetAction so the action fires
        // only once.
        viewState.value = viewState().copy(action = InBodyConnectPersonalInfoViewState.Action.CONNECT_SCALE)
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetAction() {
        viewState.value = viewState().copy(action = null)
    }

    private fun updateItems(transform: (InBodyConnectPersonalInfoControllerItem) -> InBodyConnectPersonalInfoControllerItem) {
        // Every item passes through transform, and items of other types come back unchanged.
        viewState.value = viewState().copy(controllerItems = viewState().controllerItems.map(transform))
    }

    /**
     * Ids 1 and 2 carry codes "M" and "F"; any other gender value leaves both unselected.
     */
    private fun buildGendersItem(gender: String?, isEditable: Boolean) = GendersItem(
        genderItems = listOf(
            GenderItem(1, gender == "M", getApplication<Application>().getString(R.string.common_gender_male), "M"),
            GenderItem(2, gender == "F", getApplication<Application>().getString(R.string.common_gender_female), "F")
        ),
        isEditable = isEditable,
        alpha = if (isEditable) 1f else 0.5f,
        placeHolder = R.string.common_gender_title
    )

    private fun buildTncText(): SpannableString {
        val text = getApplication<Application>().getString(R.string.gn_agree_tnc)
        return SpannableString(text).apply {
            // The span covers the whole text, so a tap anywhere on it emits on
            // termsAndConditionsClickRelay.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    termsAndConditionsClickRelay.accept(Unit)
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun formatDate(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
}
