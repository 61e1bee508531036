/*
 * Describes the rows and nested value models of a delivery-method selection screen: titles, step
 * indicators, subtitles, remarks, delivery method groups, a guest contact form and a retry row.
 * Only subclasses of DeliveryMethodsControllerItem are rows. The other classes are plain value
 * holders nested inside group rows. Rows are data classes or a single object, so equality compares
 * every field, and a row with any changed field compares unequal to the old one.
 */
package com.torrenor.gratus.ui.deliverymethods

import androidx.annotation.StringRes
import com.torrenor.gratus.config.FormTypeId

/**
 * Sealed, so every direct subtype is declared here and a `when` over a row can be exhaustive
 * without an else branch.
 */
sealed class DeliveryMethodsControllerItem {
    /**
     * Holds a string resource id rather than text, so the renderer must resolve it.
     */
    data class TitleItem(@StringRes val stringResource: Int) : DeliveryMethodsControllerItem()

    /**
     * Each label pairs by number with its checked flag: step1StringResource goes with
     * isStep1Checked, and so on through step 4.
     */
    data class FourStepsItem(
        @StringRes val step1StringResource: Int,
        @StringRes val step2StringResource: Int,
        @StringRes val step3StringResource: Int,
        @StringRes val step4StringResource: Int,
        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean,
        val isStep3Checked: Boolean,
        val isStep4Checked: Boolean
    ) : DeliveryMethodsControllerItem()

    /**
     * Same numbered pairing as FourStepsItem, with three steps.
     */
    data class ThreeStepsItem(
        @StringRes val step1StringResource: Int,
        @StringRes val step2StringResource: Int,
        @StringRes val step3StringResource: Int,
        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean,
        val isStep3Checked: Boolean
    ) : DeliveryMethodsControllerItem()

    /**
     * Same numbered pairing, with two steps.
     */
    data class TwoStepsItem(
        @StringRes val step1StringResource: Int,
        @StringRes val step2StringResource: Int,
        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean
    ) : DeliveryMethodsControllerItem()

    /**
     * Like TitleItem, this carries a resource id, not text.
     */
    data class SubtitleItem(@StringRes val stringResource: Int) : DeliveryMethodsControllerItem()

    /**
     * Carries ready text, unlike TitleItem and SubtitleItem.
     */
    data class RemarkItem(val remark: String) : DeliveryMethodsControllerItem()

    /**
     * Not a subtype of DeliveryMethodsControllerItem, so it is never a row by itself. It appears
     * only inside AddressItem.deliveryMethods. Each remark and the error message come with their
     * own visibility boolean, so text and visibility are carried separately.
     */
    data class DeliveryMethodItem(
        val id: Int,
        val deliveryMethodGroupId: Int,
        val availableCountryItems: List<CountryItem>,
        val formTypeId: FormTypeId?,
        val isSelected: Boolean,
        val isVisible: Boolean,
        val isActive: Boolean,
        val isEnabled: Boolean,
        val alpha: Float,
        val desc: CharSequence,
        val gratusPassFreeDeliveryRemark: String,
        val isGratusPassFreeDeliveryRemarkVisible: Boolean,
        val deliveryMethodRemark: String,
        val isDeliveryMethodRemarkVisible: Boolean,
        val remark: String,
        val isRemarkVisible: Boolean,
        val membershipRemark: String,
        val isMembershipRemarkVisible: Boolean,
        val errorMessage: String,
        val isErrorMessageVisible: Boolean,
        val deliveryDateItems: List<DeliveryDateItem>,
        val expectedDeliveryDateExpress: String?
    )

    /**
     * Sealed with exactly three kinds. The abstract id, isSelected and title let code read these
     * fields from any group without checking its kind.
     */
    sealed class DeliveryMethodGroupItem : DeliveryMethodsControllerItem() {
        abstract val id: Int
        abstract val isSelected: Boolean
        abstract val title: String

        // Holds one nullable memberAddressItem alongside the full memberAddressitems list, plus
        // the delivery methods offered for this group.
        data class AddressItem(
            override val id: Int,
            override val isSelected: Boolean,
            override val title: String,
            val remark: String,
            val isRemarkVisible: Boolean,
            val memberAddressItem: MemberAddressItem?,
            val isDeliveryTimeVisible: Boolean,
            val selectDeliveryRemark: String,
            val isSelectDeliveryRemarkVisible: Boolean,
            val memberAddressitems: List<MemberAddressItem>,
            val deliveryMethods: List<DeliveryMethodItem>
        ) : DeliveryMethodGroupItem()

        // Carries a single deliveryMethodId rather than a list of DeliveryMethodItem. Locations
        // are grouped in one PickUpLocationsItem.
        data class PickUpItem(
            override val id: Int,
            override val isSelected: Boolean,
            override val title: String,
            val name: String,
            val phoneNumber: String,
            val pickUpDistrictItems: List<PickUpDistrictItem>,
            val pickUpLocationsItem: PickUpLocationsItem,
            val deliveryMethodId: Int,
            val formTypeId: FormTypeId?
        ) : DeliveryMethodGroupItem()

        // Reuses PickUpDistrictItem for its districts. Areas and locations each come in a wrapper
        // holding the full and selectable lists.
        data class SmartLockerItem(
            override val id: Int,
            override val isSelected: Boolean,
            override val title: String,
            val name: String,
            val phoneNumber: String,
            val smartLockerDistrictItems: List<PickUpDistrictItem>,
            val smartLockerAreasItem: SmartLockerAreasItem,
            val smartLockerLocationsItem: SmartLockerLocationsItem,
            val smartLockerRemark: String,
            val isSmartLockerRemarkVisible: Boolean,
            val deliveryMethodId: Int,
            val formTypeId: FormTypeId?
        ) : DeliveryMethodGroupItem()
    }

    /**
     * Contact fields are plain strings with no validation state.
     */
    data class GuestFormItem(
        val name: String,
        val phoneNumber: String,
        val email: String
    ) : DeliveryMethodsControllerItem()

    /**
     * An object with no fields, so there is one shared instance and every reference to it is
     * equal.
     */
    object RetryItem : DeliveryMethodsControllerItem()

    /**
     * Keeps both expectedDeliveryDate and expectedDeliveryDateDisplay, so the stored date and the
     * shown text can differ.
     */
    data class DeliveryDateItem(
        val id: Int,
        val deliveryMethodId: Int,
        val deliveryMethodGroupId: Int,
        val isSelected: Boolean,
        val expectedDeliveryDate: String,
        val expectedDeliveryDateDisplay: String
    )

    /**
     * Carries two separate district id lists, availableDistrictIds and hiddenDistrictIds.
     */
    data class CountryItem(
        val countryId: Int,
        val availableDistrictIds: List<Int>,
        val hiddenDistrictIds: List<Int>
    )

    data class MemberAddressItem(
        val id: Int,
        val countryId: Int,
        val districtId: Int,
        val isSelected: Boolean,
        val contactPerson: String,
        val contactNo: String,
        val address: String
    )

    data class PickUpDistrictItem(
        val id: Int,
        val deliveryMethodGroupId: Int,
        val isSelected: Boolean,
        val name: String
    )

    data class PickUpLocationItem(
        val id: Int,
        val deliveryMethodGroupId: Int,
        val isSelected: Boolean,
        val districtId: Int,
        val name: String,
        val locationDescription: String,
        val address: String,
        val openingHour: String
    )

    /**
     * Keeps the full location list and the selectable list as separate fields. The display flag
     * travels with the locationDescription and openingHour strings it is named for.
     */
    data class PickUpLocationsItem(
        val pickUpLocationItems: List<PickUpLocationItem>,
        val selectablePickUpLocationItems: List<PickUpLocationItem>,
        val isDisplayLocationDescriptionAndOpeningHour: Boolean,
        val locationDescription: String,
        val openingHour: String
    )

    data class SmartLockerAreaItem(
        val id: Int,
        val deliveryMethodGroupId: Int,
        val isSelected: Boolean,
        val districtId: Int,
        val name: String
    )

    /**
     * Same full-versus-selectable split as PickUpLocationsItem.
     */
    data class SmartLockerAreasItem(
        val smartLockerAreaItems: List<SmartLockerAreaItem>,
        val selectableSmartLockerAreaItems: List<SmartLockerAreaItem>
    )

    data class SmartLockerLocationItem(
        val id: Int,
        val deliveryMethodGroupId: Int,
        val isSelected: Boolean,
        val locationCode: String,
        val locationName: String,
        val locationDescription: String,
        val cityId: Int,
        val districtId: Int,
        val street: String,
        val address: String,
        val openingHour: String
    )

    /**
     * placeHolder is a resource id, while the other text fields are strings. isDisplayPlaceHolder
     * is carried beside it.
     */
    data class SmartLockerLocationsItem(
        val smartLockerLocationItems: List<SmartLockerLocationItem>,
        val selectableSmartLockerLocationItems: List<SmartLockerLocationItem>,
        val isDisplayPlaceHolder: Boolean,
        @StringRes val placeHolder: Int,
        val locationDescription: String,
        val openingHour: String
    )
}
