/*
 * Reads and validates the delivery-method selection held in a flat list of controller items. Most
 * getters start from getSelectedDeliveryMethodGroup and branch on whether the chosen group is an
 * address, pick-up or smart-locker group. They pull contact details, ids, remarks or dates,
 * falling back to "", -1 or null when nothing is selected. The status functions return a string
 * resource id for the first failed check, or 0 when every check passes. The functions only read
 * the list and keep no state of their own.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.GuestFormItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.MemberAddressItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.PickUpLocationItem
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsControllerItem.SmartLockerLocationItem
import com.torrenor.gratus.utils.ValidationUtils

/**
 * An address group takes its address from its chosen member address. Pick-up and smart-locker
 * groups take it from the selected location inside the selected group, so a group with no location
 * chosen yields "". The trailing elvis turns any null branch result into "".
 */
fun List<DeliveryMethodsControllerItem>.getAddress(): String {
    return when (val group = getSelectedDeliveryMethodGroup()) {
        is DeliveryMethodGroupItem.AddressItem -> {
            (group as AddressItem).memberAddressItem?.address
        }
        is DeliveryMethodGroupItem.PickUpItem -> {
            getSelectedPickUpLocationItem()?.address
        }
        is DeliveryMethodGroupItem.SmartLockerItem -> {
            getSelectedSmartLockerLocationItem()?.address
        }
        else -> ""
    } ?: ""
}

/**
 * The contact number comes from the member address for address groups, but from the group's own
 * phoneNumber for pick-up and locker groups; the trailing elvis covers a missing member address.
 */
fun List<DeliveryMethodsControllerItem>.getContactNo(): String {
    return when (val group = getSelectedDeliveryMethodGroup()) {
        is DeliveryMethodGroupItem.AddressItem -> {
            (group as AddressItem).memberAddressItem?.contactNo
        }

        is DeliveryMethodGroupItem.PickUpItem -> {
            (group as PickUpItem).phoneNumber
        }

        is DeliveryMethodGroupItem.SmartLockerItem -> {
            (group as SmartLockerItem).phoneNumber
        }
        else -> ""
    } ?: ""
}

/**
 * Same shape as getContactNo, using the group's name for pick-up and locker groups.
 */
fun List<DeliveryMethodsControllerItem>.getContactPerson(): String {
    return when (val group = getSelectedDeliveryMethodGroup()) {
        is DeliveryMethodGroupItem.AddressItem -> {
            (group as AddressItem).memberAddressItem?.contactPerson ?: ""
        }
        is DeliveryMethodGroupItem.PickUpItem -> {
            (group as PickUpItem).name
        }
        is DeliveryMethodGroupItem.SmartLockerItem -> {
            (group as SmartLockerItem).name
        }
        else -> ""
    } ?: ""
}

/**
 * The first component is a string resource id, or 0 for success; the form item is returned only
 * when every check passes, and logged-in users skip the form with (0, null). Example: a guest form
 * with name and email filled but phone "" yields (the invalid_data id, null).
 */
fun List<DeliveryMethodsControllerItem>.getGuestFormStatus(userManager: UserManager): Pair<Int, GuestFormItem?> {
    if (userManager.isLoggedIn()) {
        return Pair(0, null)
    }

    // Only the first GuestFormItem in the list is checked; a list without one is reported as
    // invalid data by the run branch below.
    val guestFormItem = filterIsInstance<GuestFormItem>().firstOrNull()

    guestFormItem?.let {
        // Empty fields are checked before phone format, so a blank number reports the generic
        // invalid-data message rather than the phone-format one.
        if (it.name.isEmpty() || it.phoneNumber.isEmpty() || it.email.isEmpty()) {
            return Pair(R.string.product_common_select_delivery_error_message_invalid_data, null)
        }
        if (!ValidationUtils.isValidNumber(it.phoneNumber)) {
            return Pair(R.string.login_register_validation_error_phone_invalid, null)
        }
    } ?: run {
        return Pair(R.string.product_common_select_delivery_error_message_invalid_data, null)
    }
    return Pair(0, guestFormItem)
}

fun List<DeliveryMethodsControllerItem>.getSelectableMemberAddressItems(): List<MemberAddressItem> {

    // Takes the first AddressItem whether or not it is selected, so the member addresses are
    // listed even while another group is chosen; with no AddressItem the result is an empty list.
    val addressItem = filterIsInstance<AddressItem>().firstOrNull()
    return addressItem?.memberAddressitems ?: emptyList()
}

/**
 * For address groups the form type comes from the selected delivery method inside the group and is
 * null when none is selected; pick-up and locker groups carry their own formTypeId.
 */
fun List<DeliveryMethodsControllerItem>.getSelectedDeliveryMethodFormTypeId(): FormTypeId? {
    return when (val group = getSelectedDeliveryMethodGroup()) {
        is DeliveryMethodGroupItem.AddressItem -> {
            val item = group as AddressItem
            item.deliveryMethods.firstOrNull { it.isSelected }?.formTypeId
        }
        is DeliveryMethodGroupItem.PickUpItem -> {
            val item = group as PickUpItem
            item.formTypeId
        }
        is DeliveryMethodGroupItem.SmartLockerItem -> {
            val item = group as SmartLockerItem
            item.formTypeId
        }
        else -> null
    }
}

/**
 * If several groups are flagged as selected, the earliest in list order wins; null means no group
 * is selected, which the other getters map to their defaults.
 */
fun List<DeliveryMethodsControllerItem>.getSelectedDeliveryMethodGroup(): DeliveryMethodGroupItem? {
    return filterIsInstance<DeliveryMethodGroupItem>()
            .filter { it.isSelected }
            .firstOrNull()
}

// Returns the string resource id of the validation error, or 0 when the selection is valid
fun List<DeliveryMethodsControllerItem>.getSelectedDeliveryMethodGroupStatus(): Int {
    // Checks run in a fixed order per group and the first failure decides the message. Example: a
    // pick-up group with name and a valid phone but no shop chosen returns the
    // pickup_shop_not_selected id.
    getSelectedDeliveryMethodGroup()?.let {
        when (it) {
            is DeliveryMethodGroupItem.AddressItem -> {
                // The address check comes first, so a missing or incomplete member address reports
                // "no registered address" even when the delivery method or date is also unset.
                if (!isSelectedAddressValid()) return R.string.common_no_register_address_please_add
                if (!isSelectedDeliveryMethodValid()) return R.string.product_common_select_delivery_error_message_invalid_data
            }
            is DeliveryMethodGroupItem.PickUpItem -> {
                if (it.name.isEmpty() || it.phoneNumber.isEmpty()) {
                    return R.string.product_common_select_delivery_error_message_invalid_data
                }

                if (!ValidationUtils.isValidNumber(it.phoneNumber)) {
                    return R.string.login_register_validation_error_phone_invalid
                }

                if (getSelectedPickUpLocationItem() == null) {
                    return R.string.product_common_select_delivery_error_message_pickup_shop_not_selected
                }
            }
            is DeliveryMethodGroupItem.SmartLockerItem -> {
                if (it.name.isEmpty() || it.phoneNumber.isEmpty()) {
                    return R.string.product_common_select_delivery_error_message_invalid_data
                }

                if (!ValidationUtils.isValidNumber(it.phoneNumber)) {
                    return R.string.login_register_validation_error_phone_invalid
                }

                if (getSelectedSmartLockerLocationItem() == null) {
                    // Smart-locker groups with no selected location reuse the same pick-up-shop
                    // message as pick-up groups.
                    return R.string.product_common_select_delivery_error_message_pickup_shop_not_selected
                }
            }
        }
    } ?: run {
        // Having no selected group at all is reported as invalid data.
        return R.string.product_common_select_delivery_error_message_invalid_data
    }

    return 0
}

/**
 * -1 means no id is available: either no group is selected or, for an address group, no delivery
 * method inside it is selected.
 */
fun List<DeliveryMethodsControllerItem>.getSelectedDeliveryMethodId(): Int {
    return when (val group = getSelectedDeliveryMethodGroup()) {
        is DeliveryMethodGroupItem.AddressItem -> {
            val item = group as AddressItem
            item.deliveryMethods.firstOrNull { it.isSelected }?.id?: -1
        }
        is DeliveryMethodGroupItem.PickUpItem -> {
            val item = group as PickUpItem
            item.deliveryMethodId
        }
        is DeliveryMethodGroupItem.SmartLockerItem -> {
            val item = group as SmartLockerItem
            item.deliveryMethodId
        }
        else -> -1
    }
}

/**
 * Only address groups carry a remark, taken from their selected delivery method; other groups and
 * missing selections give "".
 */
fun List<DeliveryMethodsControllerItem>.getSelectedDeliveryMethodRemark(): String {
    return when (val group = getSelectedDeliveryMethodGroup()) {
        is DeliveryMethodGroupItem.AddressItem -> {
            val item = group as AddressItem
            item.deliveryMethods.firstOrNull { it.isSelected }?.deliveryMethodRemark
        }
        is DeliveryMethodGroupItem.PickUpItem -> {
            ""
        }
        is DeliveryMethodGroupItem.SmartLockerItem -> {
            ""
        }
        else -> ""
    } ?: ""
}

fun List<DeliveryMethodsControllerItem>.getSelectedExpectedDeliveryDate(): String? {
    return when (val group = getSelectedDeliveryMethodGroup()) {
        is DeliveryMethodGroupItem.AddressItem -> {
            val item = group as AddressItem
            // Uses the expectedDeliveryDate of the first selected date item, falling back to
            // expectedDeliveryDateExpress when that is null, the date list is null or no date is
            // selected; pick-up and locker groups return null.
            item.deliveryMethods.firstOrNull { it.isSelected }?.let {
                it.deliveryDateItems?.firstOrNull { it.isSelected }?.expectedDeliveryDate
                        ?: it.expectedDeliveryDateExpress

            }
        }
        is DeliveryMethodGroupItem.PickUpItem -> {
            null
        }
        is DeliveryMethodGroupItem.SmartLockerItem -> {
            null
        }
        else -> null
    }
}

fun List<DeliveryMethodsControllerItem>.getSelectedLocationId(): Int? {
    // A pick-up location takes precedence; a smart-locker location is consulted only when no
    // pick-up location is found, and each lookup requires its own group to be selected.
    return getSelectedPickUpLocationItem()?.id ?: getSelectedSmartLockerLocationItem()?.id
}

fun List<DeliveryMethodsControllerItem>.getSelectedMemberAddress(): MemberAddressItem? {
    // Does not check whether the address group is selected; getSelectedDeliveryMethodGroupStatus
    // reaches this only after finding a selected AddressItem.
    return filterIsInstance<AddressItem>().firstOrNull()?.memberAddressItem
}

fun List<DeliveryMethodsControllerItem>.getSelectedPickUpLocationItem(): PickUpLocationItem? {

    // Both the group and a location within it must be selected; a null locations item or location
    // list gives null.
    val pickUpItem = filterIsInstance<PickUpItem>().filter { it.isSelected }.firstOrNull()

    return pickUpItem?.let {
        it.pickUpLocationsItem?.selectablePickUpLocationItems?.filter { it.isSelected }?.firstOrNull()
    }
}

fun List<DeliveryMethodsControllerItem>.getSelectedSmartLockerLocationItem(): SmartLockerLocationItem? {

    // Mirrors getSelectedPickUpLocationItem for smart-locker groups and their locations.
    val smartLockerItem = filterIsInstance<SmartLockerItem>().filter { it.isSelected }.firstOrNull()

    return smartLockerItem?.let {
        it.smartLockerLocationsItem?.selectableSmartLockerLocationItems?.filter { it.isSelected }?.firstOrNull()
    }
}


/**
 * An address counts as valid only when contact person, number and address are all non-empty; a
 * missing member address is invalid.
 */
fun List<DeliveryMethodsControllerItem>.isSelectedAddressValid(): Boolean {
    getSelectedMemberAddress()?.let {
        if (it.contactPerson.isEmpty() || it.contactNo.isEmpty() || it.address.isEmpty()) {
            return false
        }
    } ?: return false

    return true
}

/**
 * True exactly when the selected group is an AddressItem, the only group tied to a member address;
 * false when no group is selected.
 */
fun List<DeliveryMethodsControllerItem>.isSelectedDeliveryMethodGroupHasMemberAddressId(): Boolean =
        getSelectedDeliveryMethodGroup() is DeliveryMethodGroupItem.AddressItem


fun List<DeliveryMethodsControllerItem>.isSelectedDeliveryMethodValid(): Boolean {
    // A date must be chosen only when the method offers dates: a null or empty date list passes,
    // while a non-empty list with nothing selected fails. Pick-up and locker groups pass here;
    // their own checks are in getSelectedDeliveryMethodGroupStatus.
    getSelectedDeliveryMethodGroup()?.let { item ->
        when (item) {
            is DeliveryMethodGroupItem.AddressItem -> {
                // DeliveryMethodItem IS SELECTED
                item.deliveryMethods.firstOrNull { it.isSelected }?.let {
                    // DATE SELECTED
                    if ((it.deliveryDateItems ?: emptyList()).isNotEmpty() && (it.deliveryDateItems
                                    ?: emptyList()).find { it.isSelected } == null) {
                        return false
                    }
                } ?: return false
            }
            is DeliveryMethodGroupItem.PickUpItem -> {
            }
            is DeliveryMethodGroupItem.SmartLockerItem -> {
            }
            else -> return false
        }
    } ?: return false

    return true
}
