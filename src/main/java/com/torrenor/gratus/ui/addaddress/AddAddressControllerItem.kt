/*
 * Models the rows of an add-address screen as immutable values. AddAddressControllerItem subtypes
 * are the top-level rows: a country picker, one of three address forms, step indicators, a
 * default-address toggle, buttons, a retry row and a cart footer. The nested country, province,
 * city and district types are plain entries carried inside those rows. Each address form pairs
 * every text value with an @StringRes title id, so one object supplies both label and value. As
 * data classes, rows compare by value, and a when over the sealed root must cover every subtype.
 */
package com.torrenor.gratus.ui.addaddress

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class AddAddressControllerItem {

    /**
     * CountryItem does not extend AddAddressControllerItem; it is nested only for naming and
     * reaches the screen as an entry of CountriesItem. The abstract id, name and isSelected let a
     * mixed list of variants be read uniformly, and each variant adds only the extra ids it
     * carries.
     */
    sealed class CountryItem {

        abstract val id: Int
        abstract val name: String
        abstract val isSelected: Boolean

        /**
         * Carries provinceId and cityId but no districtId, unlike OtherCountriesItem, while
         * ChinaItem carries neither.
         */
        data class HongKongItem(
            val provinceId: Int,
            val cityId: Int,
            override val isSelected: Boolean,
            override val id: Int,
            override val name: String
        ): CountryItem()

        data class ChinaItem(
            override val isSelected: Boolean,
            override val id: Int,
            override val name: String
        ): CountryItem()

        data class OtherCountriesItem(
            val provinceId: Int,
            val cityId: Int,
            val districtId: Int,
            override val isSelected: Boolean,
            override val id: Int,
            override val name: String
        ): CountryItem()
    }

    /**
     * ProvinceItem, CityItem and DistrictItem have the same shape but are distinct types and not
     * subtypes of the root. A list of one cannot be passed where another is expected.
     */
    data class ProvinceItem (
        val isSelected: Boolean,
        val id: Int,
        val name: String
    )

    data class CityItem (
        val isSelected: Boolean,
        val id: Int,
        val name: String
    )

    data class DistrictItem (
        val isSelected: Boolean,
        val id: Int,
        val name: String
    )

    /**
     * The three variants share only the contact person and contact number fields; every other
     * field belongs to a single variant.
     */
    sealed class AddressItem : AddAddressControllerItem() {

        data class HongKongAddressItem(
            @StringRes val contactPersonTitleStringResource: Int,
            val contactPerson: String,
            @StringRes val contactNoTitleStringResource: Int,
            val contactNo: String,
            @StringRes val flatTitleStringResource: Int,
            val flat: String,
            @StringRes val floorTitleStringResource: Int,
            val floor: String,
            @StringRes val blockTitleStringResource: Int,
            val block: String,
            @StringRes val streetTitleStringResource: Int,
            val street: String,
            @StringRes val buildingTitleStringResource: Int,
            val building: String,
            val isDistrictsItemVisible: Boolean,
            val districtItems: List<DistrictItem>
        ) : AddressItem()

        /**
         * isCitiesItemVisible, isDistrictsItemVisible and isStreetVisible are independent flags,
         * so whoever builds this item decides which sections show. provinceItems has no such flag.
         */
        data class ChinaAddressItem(
            @StringRes val contactPersonTitleStringResource: Int,
            val contactPerson: String,
            @StringRes val identityNoTitleStringResource: Int,
            val identityNo: String,
            @StringRes val contactNoTitleStringResource: Int,
            val contactNo: String,
            @StringRes val postalCodeTitleStringResource: Int,
            val postalCode: String,
            val provinceItems: List<ProvinceItem>,
            val isCitiesItemVisible: Boolean,
            val cityItems: List<CityItem>,
            val isDistrictsItemVisible: Boolean,
            val districtItems: List<DistrictItem>,
            val isStreetVisible: Boolean,
            @StringRes val streetTitleStringResource: Int,
            val street: String
        ) : AddressItem()

        data class OtherCountriesAddressItem(
            @StringRes val contactPersonTitleStringResource: Int,
            val contactPerson: String,
            @StringRes val contactNoTitleStringResource: Int,
            val contactNo: String,
            @StringRes val detailAddressTitleStringResource: Int,
            val detailAddress: String,
            @StringRes val cityTitleStringResource: Int,
            val city: String,
            @StringRes val stateProvinceRegionTitleStringResource: Int,
            val stateProvinceRegion: String,
            @StringRes val postalCodeTitleStringResource: Int,
            val postalCode: String
        ) : AddressItem()

    }

    data class CountriesItem(val countryItems: List<CountryItem>) : AddAddressControllerItem()

    /**
     * Four, three and two step indicators are separate types rather than one list, so each
     * isStepNChecked flag is tied to its own label. For example, a ThreeStepsItem with steps 1 and
     * 2 checked and step 3 unchecked shows two checked steps.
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
    ): AddAddressControllerItem()

    data class ThreeStepsItem(
        @StringRes val step1StringResource: Int,
        @StringRes val step2StringResource: Int,
        @StringRes val step3StringResource: Int,
        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean,
        val isStep3Checked: Boolean
    ): AddAddressControllerItem()

    data class TwoStepsItem(
        @StringRes val step1StringResource: Int,
        @StringRes val step2StringResource: Int,
        val isStep1Checked: Boolean,
        val isStep2Checked: Boolean
    ): AddAddressControllerItem()

    data class IsDefaultAddressItem(
        @StringRes val stringResource: Int,
        val isChecked: Boolean
    ): AddAddressControllerItem()

    /**
     * Implements ClickTrackingSubject, so the four overridden fields come from that interface.
     * clickTrackingObject and appPageSectionId may be null, but trackingProperties may not.
     * RetentionAddButtonItem carries no tracking fields.
     */
    data class ProfileAddButtonItem(
        @StringRes val stringResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ): AddAddressControllerItem(), ClickTrackingSubject

    data class RetentionAddButtonItem(@StringRes val stringResource: Int): AddAddressControllerItem()
    /**
     * These objects hold no data, so each is a single shared instance.
     */
    object RetryItem: AddAddressControllerItem()
    object CartBottomItem: AddAddressControllerItem()

}
