/*
 * Extension functions on the list of add-address form items read the user's current selections and
 * entered values out of that list, and check them. Every lookup starts from the selected country,
 * which is the first selected entry of the first CountriesItem. For Hong Kong and China, province,
 * city and district are read from that country's own address item. For any other country, ids are
 * read from the OtherCountriesItem whose id matches the selected country. getAddressStatus
 * combines these lookups into one check, and nothing is cached, so each call rescans the list and
 * uses only the first item of each type.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.R
import com.torrenor.gratus.config.CountryId
import com.torrenor.gratus.utils.ValidationUtils

/**
 * With no selected country this returns null. It also returns null when the list has no item of
 * the subtype matching that country, even if an item of another subtype is present.
 */
fun List<AddAddressControllerItem>.getAddressItem(): AddAddressControllerItem.AddressItem? {
    val selectedCountryId = getSelectedCountryId() ?: return null
    return when (selectedCountryId) {
        CountryId.HONG_KONG.value -> this.filterIsInstance<AddAddressControllerItem.AddressItem.HongKongAddressItem>().firstOrNull()
        CountryId.CHINA.value -> this.filterIsInstance<AddAddressControllerItem.AddressItem.ChinaAddressItem>().firstOrNull()
        else -> this.filterIsInstance<AddAddressControllerItem.AddressItem.OtherCountriesAddressItem>().firstOrNull()
    }
}

/**
 * Returns 0 when every rule passes, otherwise the string resource id of the first failed rule,
 * since each when stops at its first true branch. A null address item, from no selected country or
 * a missing subtype, gives the generic invalid-data message.
 */
fun List<AddAddressControllerItem>.getAddressStatus(): Int {
    return when (val addressItem = this.getAddressItem()) {
        is AddAddressControllerItem.AddressItem.HongKongAddressItem -> when {
            this.getSelectedDistrictId() == null -> return R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.contactPerson.isEmpty() -> return R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.contactNo.isEmpty() -> return R.string.product_common_select_delivery_error_message_invalid_data
            // Either street or building is enough for Hong Kong; only both empty fails.
            addressItem.street.isEmpty() && addressItem.building.isEmpty() -> return R.string.product_common_select_delivery_error_message_invalid_data
            // The phone format is checked only after the emptiness checks pass, so an empty number
            // reports the generic message rather than the phone message.
            !ValidationUtils.isValidNumber(addressItem.contactNo) -> R.string.login_register_validation_error_phone_invalid
            else -> 0
        }
        is AddAddressControllerItem.AddressItem.ChinaAddressItem -> when {
            // getSelectedProvinceId signals "none" with -1 instead of null, which is why this
            // branch compares against -1 while city and district compare against null.
            this.getSelectedProvinceId() == -1 -> return R.string.product_common_select_delivery_error_message_invalid_data
            // For example, a China item with every text field filled but no selected city item
            // returns invalid-data here, before the identity number is ever checked.
            this.getSelectedCityId() == null -> return R.string.product_common_select_delivery_error_message_invalid_data
            this.getSelectedDistrictId() == null -> return R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.street.isEmpty() -> return R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.contactPerson.isEmpty() -> return R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.contactNo.isEmpty() -> return R.string.product_common_select_delivery_error_message_invalid_data
            // The identity number is checked before the phone number, so a form with both wrong
            // reports only the identity error.
            !ValidationUtils.isValidIdentityNumber(addressItem.identityNo) -> return R.string.login_register_validation_error_identity_invalid_18_digit
            // The same arguments go to both calls, so the returned message describes the check
            // that just failed.
            !ValidationUtils.isValidNumber("86", addressItem.contactNo) -> ValidationUtils.getNumberErrorMessage("86", addressItem.contactNo)
            else -> 0
        }
        is AddAddressControllerItem.AddressItem.OtherCountriesAddressItem -> when {
            addressItem.contactPerson.isEmpty() -> R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.contactNo.isEmpty() -> R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.detailAddress.isEmpty() -> R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.city.isEmpty() -> R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.stateProvinceRegion.isEmpty() -> R.string.product_common_select_delivery_error_message_invalid_data
            addressItem.postalCode.isEmpty() -> R.string.product_common_select_delivery_error_message_invalid_data
            // The English checks run only once all six required fields are non-empty, and the
            // address fields are checked for English last, after the phone number.
            !ValidationUtils.isValidEnglish(addressItem.contactPerson) -> R.string.product_common_select_delivery_error_message_invalid_english_name
            !ValidationUtils.isValidNumber("", addressItem.contactNo) -> ValidationUtils.getNumberErrorMessage("", addressItem.contactNo)
            !ValidationUtils.isValidEnglish(addressItem.detailAddress)
                    || !ValidationUtils.isValidEnglish(addressItem.city)
                    || !ValidationUtils.isValidEnglish(addressItem.stateProvinceRegion) -> R.string.product_common_select_delivery_error_message_invalid_english_address
            else -> 0
        }
        null -> R.string.product_common_select_delivery_error_message_invalid_data
    }
}

/**
 * Returns false when the list holds no IsDefaultAddressItem.
 */
fun List<AddAddressControllerItem>.getIsDefaultAddress(): Boolean =
        this.filterIsInstance<AddAddressControllerItem.IsDefaultAddressItem>().firstOrNull()?.isChecked ?: false

/**
 * Returns -1 when no country is selected or no province is found. Hong Kong reads the provinceId
 * stored on its HongKongItem rather than a user choice. China reads the first selected province
 * item, and other countries read the OtherCountriesItem whose id equals the selected country.
 */
fun List<AddAddressControllerItem>.getSelectedProvinceId(): Int {
    val selectedCountryId = getSelectedCountryId() ?: return -1
    return when (selectedCountryId) {
        CountryId.HONG_KONG.value ->
            this.filterIsInstance<AddAddressControllerItem.CountriesItem>().firstOrNull()?.countryItems
                    ?.filterIsInstance<AddAddressControllerItem.CountryItem.HongKongItem>()?.firstOrNull()?.provinceId
                    ?: -1
        CountryId.CHINA.value ->
            this.filterIsInstance<AddAddressControllerItem.AddressItem.ChinaAddressItem>().firstOrNull()?.provinceItems?.firstOrNull { it.isSelected }?.id
                    ?: -1
        else ->
            this.filterIsInstance<AddAddressControllerItem.CountriesItem>().firstOrNull()?.countryItems
                    ?.filterIsInstance<AddAddressControllerItem.CountryItem.OtherCountriesItem>()
                    ?.firstOrNull { it.id == selectedCountryId }?.provinceId
                    ?: -1
    }
}

/**
 * Routes like getSelectedProvinceId but returns null instead of -1. For Hong Kong and other
 * countries, the name returned is the country item's own name.
 */
fun List<AddAddressControllerItem>.getSelectedProvinceName(): String? {
    val selectedCountryId = getSelectedCountryId() ?: return null
    return when (selectedCountryId) {
        CountryId.HONG_KONG.value ->
            this.filterIsInstance<AddAddressControllerItem.CountriesItem>().firstOrNull()?.countryItems
                    ?.filterIsInstance<AddAddressControllerItem.CountryItem.HongKongItem>()?.firstOrNull()?.name
        CountryId.CHINA.value ->
            this.filterIsInstance<AddAddressControllerItem.AddressItem.ChinaAddressItem>().firstOrNull()?.provinceItems?.firstOrNull { it.isSelected }?.name
        else ->
            this.filterIsInstance<AddAddressControllerItem.CountriesItem>().firstOrNull()?.countryItems
                    ?.filterIsInstance<AddAddressControllerItem.CountryItem.OtherCountriesItem>()?.firstOrNull { it.id == selectedCountryId }?.name
    }
}

/**
 * Routes like getSelectedProvinceId, returning null whenever the country, item or selected city is
 * missing.
 */
fun List<AddAddressControllerItem>.getSelectedCityId(): Int? {
    val selectedCountryId = getSelectedCountryId() ?: return null
    return when (selectedCountryId) {
        CountryId.HONG_KONG.value -> this.filterIsInstance<AddAddressControllerItem.CountriesItem>().firstOrNull()?.countryItems
                ?.filterIsInstance<AddAddressControllerItem.CountryItem.HongKongItem>()?.firstOrNull()?.cityId
        CountryId.CHINA.value -> this.filterIsInstance<AddAddressControllerItem.AddressItem.ChinaAddressItem>().firstOrNull()?.cityItems?.firstOrNull { it.isSelected }?.id
        else -> this.filterIsInstance<AddAddressControllerItem.CountriesItem>().firstOrNull()?.countryItems
                ?.filterIsInstance<AddAddressControllerItem.CountryItem.OtherCountriesItem>()?.firstOrNull { it.id == selectedCountryId }?.cityId
    }
}

/**
 * Hong Kong and China take the first selected district from their address item; other countries
 * take the districtId fixed on their country item.
 */
fun List<AddAddressControllerItem>.getSelectedDistrictId(): Int? {
    val selectedCountryId = getSelectedCountryId() ?: return null
    return when (selectedCountryId) {
        CountryId.HONG_KONG.value -> this.filterIsInstance<AddAddressControllerItem.AddressItem.HongKongAddressItem>().firstOrNull()?.districtItems?.firstOrNull { it.isSelected }?.id
        CountryId.CHINA.value -> this.filterIsInstance<AddAddressControllerItem.AddressItem.ChinaAddressItem>().firstOrNull()?.districtItems?.firstOrNull { it.isSelected }?.id
        else -> this.filterIsInstance<AddAddressControllerItem.CountriesItem>().firstOrNull()?.countryItems
                ?.filterIsInstance<AddAddressControllerItem.CountryItem.OtherCountriesItem>()?.firstOrNull { it.id == selectedCountryId }?.districtId
    }
}

/**
 * Returns null for every country except Hong Kong and China. Because of that,
 * getSelectedDistrictName is null there even when getSelectedDistrictId yields an id.
 */
fun List<AddAddressControllerItem>.getSelectedDistrict(): AddAddressControllerItem.DistrictItem? {
    val selectedCountryId = getSelectedCountryId() ?: return null
    return when (selectedCountryId) {
        CountryId.HONG_KONG.value -> this.filterIsInstance<AddAddressControllerItem.AddressItem.HongKongAddressItem>().firstOrNull()?.districtItems?.firstOrNull { it.isSelected }
        CountryId.CHINA.value -> this.filterIsInstance<AddAddressControllerItem.AddressItem.ChinaAddressItem>().firstOrNull()?.districtItems?.firstOrNull { it.isSelected }
        else -> null
    }
}

fun List<AddAddressControllerItem>.getSelectedDistrictName(): String? =
        getSelectedDistrict()?.name

/**
 * Null when there is no CountriesItem or nothing is selected, and that null makes every other
 * lookup here return its empty value.
 */
fun List<AddAddressControllerItem>.getSelectedCountryId(): Int? =
        getSelectedCountryItem()?.id

/**
 * If several country items are marked selected, the earliest one in the list wins.
 */
fun List<AddAddressControllerItem>.getSelectedCountryItem(): AddAddressControllerItem.CountryItem? =
        this.filterIsInstance<AddAddressControllerItem.CountriesItem>().firstOrNull()?.countryItems?.firstOrNull { it.isSelected }
