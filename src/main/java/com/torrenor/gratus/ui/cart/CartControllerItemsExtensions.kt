/*
 * Reads user input and cart state out of a mixed list of cart screen items. Each accessor finds
 * the first element of one item type and returns one of its fields. When that item is absent, it
 * falls back to an empty string, false, zero or null. isDirty combines the promo, referral,
 * staff-id and voucher accessors. isSemiMemberRegistrationFlow builds on
 * isSimplifiedRegistrationRequired, which decides by the first cart item kind it matches in a
 * fixed priority order. UserManager is consulted only for login state in those two registration
 * checks.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.ui.common.CampaignItem
import java.util.Calendar

/**
 * find returns either a matching element or null, so the nullable cast cannot fail. Only the first
 * matching item in the list is ever consulted.
 */
private fun List<Any>.findPromoCodeItem(): CartControllerItem.PromoCodeItem? =
    find { it is CartControllerItem.PromoCodeItem } as CartControllerItem.PromoCodeItem?

private fun List<Any>.findVouchersItem(): CartControllerItem.VouchersItem? =
    find { it is CartControllerItem.VouchersItem } as CartControllerItem.VouchersItem?

private fun List<Any>.findReferralCodeItem(): CartControllerItem.ReferralCodeItem? =
    find { it is CartControllerItem.ReferralCodeItem } as CartControllerItem.ReferralCodeItem?

private fun List<Any>.findStaffIdReferralItem(): CartControllerItem.StaffIdReferralItem? =
    find { it is CartControllerItem.StaffIdReferralItem } as CartControllerItem.StaffIdReferralItem?

val List<Any>.promoCode: String
    get() {
        // An empty result stands for "no code entered", and isDirty relies on that emptiness
        // check.
        return findPromoCodeItem()?.promoCode ?: ""
    }

val List<Any>.referralCode: String
    get() {
        return findReferralCodeItem()?.referralCode ?: ""
    }

val List<Any>.staffIdReferral: String
    get() {
        return findStaffIdReferralItem()?.staffIdReferral ?: ""
    }

/**
 * Looks only at the first VouchersItem in the list and returns its first voucher flagged
 * isSelected. The result is null when there is no such item or nothing is selected.
 */
val List<Any>.selectedVoucherItem: CartControllerItem.VoucherItem?
    get() = findVouchersItem()?.let { x ->
        x.voucherItems?.find { it.isSelected }
    }

fun List<Any>.getSelectedGenderItem(): CartControllerItem.GenderItem? =
    find { it is CartControllerItem.GendersItem }
        ?.let { it as CartControllerItem.GendersItem }
        ?.genderItems?.find { it.isSelected }

val List<Any>.memberEmail: String?
    get() =
        find { it is CartControllerItem.MemberEmailItem }
            ?.let { it as CartControllerItem.MemberEmailItem }
            ?.memberEmail

val List<Any>.dateOfBirth: String
    get() =
        find { it is CartControllerItem.DateOfBirthItem }?.let {
            (it as CartControllerItem.DateOfBirthItem).dateOfBirth
        }
            ?: ""

val List<Any>.dateOfBirthCalendar: Calendar?
    get() =
        find { it is CartControllerItem.DateOfBirthItem }?.let {
            (it as CartControllerItem.DateOfBirthItem).dateOfBirthCalendar
        }

val List<Any>.mobileNumber: String
    get() =
        find { it is CartControllerItem.MobileNoItem }?.let { (it as CartControllerItem.MobileNoItem).mobileNo }
            ?: ""

/**
 * value is used as an index into the country code list, and getOrNull turns an out-of-range index
 * into an empty string. The plus sign is stripped, so "+44" becomes "44".
 */
val List<Any>.selectedMobileNumberCountryCode: String
    get() = find { it is CartControllerItem.MobileNoItem }?.let {
        (it as CartControllerItem.MobileNoItem).mobileNoCountryCodes.getOrNull(it.value)?.replace("+", "")
    } ?: ""

val List<Any>.password: String
    get() =
        find {
            it is CartControllerItem.PasswordItem
        }?.let { (it as CartControllerItem.PasswordItem).password } ?: ""

val List<Any>.email: String?
    get() =
        find {
            it is CartControllerItem.EmailItem
        }?.let { (it as CartControllerItem.EmailItem).email }

/**
 * True merely because a MemberEmailItem is present, whatever email it holds.
 */
val List<Any>.isMemberEmailRequired: Boolean
    get() =
        find {
            it is CartControllerItem.MemberEmailItem
        }?.let { true } ?: false

val List<Any>.isMemberPointToggled: Boolean
    get() =
        find {
            it is CartControllerItem.MemberPointItem
        }?.let { (it as CartControllerItem.MemberPointItem).isChecked } ?: false

/**
 * Unlike the other accessors, this one takes a typed List<CartControllerItem> receiver.
 */
fun List<CartControllerItem>.isMemberPointTrToggled(): Boolean {
    return this.find {
        it is CartControllerItem.MemberPointTrItem
    }?.let { (it as CartControllerItem.MemberPointTrItem).isChecked } ?: false
}


// With no opt-in check box present, the user is treated as opted in
val List<Any>.isOptOut: Boolean
    get() = firstOrNull {
        it is CartControllerItem.OptInCheckBoxItem
    }?.let { !(it as CartControllerItem.OptInCheckBoxItem).isChecked } ?: false

/**
 * Matches only a VouchersItem whose isSpinnerEnabled is exactly false, so a null flag does not
 * count. This can be a different VouchersItem from the one selectedVoucherItem reads.
 */
val List<Any>.appliedVoucherItem: CartControllerItem.VoucherItem?
    get() = find {
        it is CartControllerItem.VouchersItem && it.isSpinnerEnabled == false
    }?.let { (it as? CartControllerItem.VouchersItem)?.voucherItems?.find { it.isSelected } }

/**
 * Returns 0 when there is no resend button, which a caller cannot tell apart from a zero-length
 * countdown.
 */
val List<Any>.durationInSeconds: Long
    get() = find { it is CartControllerItem.ResendMessageButtonItem }?.let {
        (it as CartControllerItem.ResendMessageButtonItem).durationInSeconds
    } ?: 0L

/**
 * A missing campaign item and a zero quantity both yield 0.
 */
fun List<Any>.getCampaignItemTypeQuantity(itemTypeId: Int): Int =
    find { it is CampaignItem && it.itemTypeId == itemTypeId }?.let { (it as CampaignItem).quantity }
        ?: 0

fun List<Any>.getProductItemTypeQuantity(itemTypeId: Int): Int =
    find { it is CartControllerItem.CartItem.ProductItem && it.itemTypeId == itemTypeId }?.let { (it as CartControllerItem.CartItem.ProductItem).quantity }
        ?: 0

val List<Any>.smsCode: String?
    get() =
        find {
            it is CartControllerItem.SmsCodeItem
        }?.let { (it as CartControllerItem.SmsCodeItem).smsCode }

val List<Any>.isMobileNumberEditable: Boolean
    get() =
        find {
            it is CartControllerItem.MobileNoItem
        }?.let { (it as CartControllerItem.MobileNoItem).isEditable } ?: false

val List<Any>.isShowDob: Boolean
    get() =
        find { it is CampaignItem }?.let { (it as CampaignItem).isShowDob } ?: false

val List<Any>.isShowGender: Boolean
    get() = find { it is CampaignItem }?.let {
        (it as CampaignItem).isShowGender
    } ?: false

/**
 * Branch order sets the priority, and the first item kind found wins. For example, a logged-out
 * cart holding both a ProductItem and a CampaignItem returns true from the product branch, and the
 * campaign's own flag is never read. first() cannot throw here because this branch is reached only
 * when a CampaignItem exists.
 */
fun List<Any>.isSimplifiedRegistrationRequired(userManager: UserManager): Boolean {
    return when {
        find { it is CartControllerItem.CartItem.GroupBuyProductItem } != null -> false
        find { it is CartControllerItem.CartItem.ProductItem } != null -> userManager.isLoggedIn().not()
        find { it is CampaignItem } != null -> (userManager.isLoggedIn().not()) && filterIsInstance<CampaignItem>().first().isSimplifyRegistrationRequired
        find { it is CartControllerItem.CartItem.SubscriptionItem } != null -> false
        find { it is CartControllerItem.CartItem.TreatmentItem } != null -> userManager.isLoggedIn().not()
        else -> false
    }
}

/**
 * For product and campaign carts that need simplified registration, the flow is semi-member only
 * when no PasswordItem is shown. For example, a logged-out product cart without a password field
 * yields true.
 */
fun List<Any>.isSemiMemberRegistrationFlow(userManager: UserManager): Boolean {
    return if (find { it is CartControllerItem.CartItem.ProductItem } != null) {
        if (isSimplifiedRegistrationRequired(userManager)) {
            find { it is CartControllerItem.PasswordItem } == null
        } else {
            false
        }
    } else if (find { it is CampaignItem } != null) {
        if (isSimplifiedRegistrationRequired(userManager)) {
            find { it is CartControllerItem.PasswordItem } == null
        } else {
            false
        }
    } else {
        false
    }
}

/**
 * A code counts as dirty only when it is non-empty and its field is still editable, so a
 * non-editable field holding a code does not count.
 */
val List<Any>.isDirty: Boolean
    get() {
        val isPromoDirty =
            if (promoCode.isNotEmpty()) {
                findPromoCodeItem()?.isEditable == true
            } else false
        val isReferralDirty =
            if (referralCode.isNotEmpty()) {
                findReferralCodeItem()?.isEditable == true
            } else false

        val isStaffIdReferralDirty =
            if (staffIdReferral.isNotEmpty()) {
                findStaffIdReferralItem()?.isEditable == true
            } else false
        // The voucher comparison uses equals, so selecting a voucher when no VouchersItem has its
        // spinner disabled compares an item against null and marks the cart dirty.
        val isDirty = isPromoDirty or isReferralDirty or isStaffIdReferralDirty or (selectedVoucherItem != appliedVoucherItem)
        return isDirty
    }

/**
 * Collects the parameters from every terms item, not just the first, keeping list order.
 */
val List<Any>.campaignCartTermsAndConditions: List<CartControllerItem.TermAndConditionParameters.TermAndConditionSpannableString>
    get() {
        return this@campaignCartTermsAndConditions.filter {
            it is CartControllerItem.TermsAndConditionsParametersItem
        }.map {
            (it as CartControllerItem.TermsAndConditionsParametersItem).termAndConditionParameters
        }
    }

/**
 * The mere presence of a PasswordRemarksItem is what marks the profile as incomplete.
 */
val List<Any>.isIncompleteProfile: Boolean
    get() {
        val incompleteProfileItem =
            this@isIncompleteProfile.find { it is CartControllerItem.PasswordRemarksItem }
        return incompleteProfileItem != null
    }

val List<Any>.isTncChecked: Boolean
    get() {
        val incompleteProfileItemList =
            this@isTncChecked.filterIsInstance<CartControllerItem.TermsAndConditionsCheckBoxItem>()
        // all() is true on an empty list, so a cart with no terms checkboxes counts as checked.
        return incompleteProfileItemList.all { it.isChecked }
    }
