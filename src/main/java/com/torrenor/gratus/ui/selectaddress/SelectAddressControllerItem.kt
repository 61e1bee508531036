/*
 * Defines the closed set of row kinds a select-address list is built from: step indicators, two
 * fixed markers and address rows; being sealed, it allows exhaustive matching.
 */
package com.torrenor.gratus.ui.selectaddress

import androidx.annotation.StringRes

sealed class SelectAddressControllerItem {

    /**
     * Each step pairs a string resource id with its own checked flag.
     */
    data class FourStepsItem(@StringRes val step1StringResource: Int, @StringRes val step2StringResource: Int,
        @StringRes val step3StringResource: Int, @StringRes val step4StringResource: Int,
        val isStep1Checked: Boolean, val isStep2Checked: Boolean, val isStep3Checked: Boolean,
        val isStep4Checked: Boolean) : SelectAddressControllerItem()

    data class ThreeStepsItem(@StringRes val step1StringResource: Int, @StringRes val step2StringResource: Int,
        @StringRes val step3StringResource: Int, val isStep1Checked: Boolean,
        val isStep2Checked: Boolean, val isStep3Checked: Boolean) : SelectAddressControllerItem()

    data class TwoStepsItem(@StringRes val step1StringResource: Int, @StringRes val step2StringResource: Int,
        val isStep1Checked: Boolean, val isStep2Checked: Boolean) : SelectAddressControllerItem()

    /**
     * Data-free singleton; every reference is the same instance.
     */
    object TitleAddAddressItem : SelectAddressControllerItem()

    object RetryItem : SelectAddressControllerItem()

    /**
     * getSelectedAddressItem reads isSelected to pick the chosen address.
     */
    data class AddressItem(val id: Int, val countryId: Int, val districtId: Int, val contactPerson: String,
        val contactNo: String, val address: String, val isSelected: Boolean) :
            SelectAddressControllerItem()
}
