/*
 * Pulls the title, description, media names, referral codes and form status out of a list of form
 * items, reading only the first item of each kind. Description text becomes HTML: newlines turn
 * into breaks and web addresses into links. getFormStatus returns the string resource for the
 * first failed check, or 0, which isFormValid treats as valid.
 */
package com.torrenor.gratus.ui.newusercontent

import com.torrenor.gratus.R
import kotlin.text.Regex

fun List<NewUserContentControllerItem>.getTitle(): String =
        filterIsInstance(NewUserContentControllerItem.TitleItem::class.java)
                .firstOrNull()
                ?.value
                ?: ""

/**
 * Each newline becomes " <br>", so "a\nb" turns into "a <br>b"; a missing DescriptionItem yields
 * "".
 */
fun List<NewUserContentControllerItem>.getDesc(): String =
        filterIsInstance(NewUserContentControllerItem.DescriptionItem::class.java)
                .firstOrNull()
                ?.value
                ?.replace("\n", " <br>")
                ?: ""

fun List<NewUserContentControllerItem>.getFormattedDesc(): String {
    val regex = Regex("(www\\.|https?://)[a-zA-Z0-9]{2,}\\.[a-zA-Z0-9]{2,}(\\S*)")
        return getDesc()
                .replace(regex) { matchResult ->
                    if (matchResult.groupValues[0].isEmpty()) matchResult.value
                    else if (!matchResult.value.startsWith("www.")) "<a href=\"${matchResult.value}\">${matchResult.value}</a>"
                    else "<a href=\"https://${matchResult.value}\">${matchResult.value}</a>"
                }
}

fun List<NewUserContentControllerItem>.getBannerNames() =
        filterIsInstance(NewUserContentControllerItem.MediasItem::class.java)
                .firstOrNull()
                ?.mediaItems
                ?.map(NewUserContentControllerItem.MediaItem::name)
                ?: emptyList()

fun List<NewUserContentControllerItem>.getThumbnailFileName(): String =
        filterIsInstance(NewUserContentControllerItem.MediasItem::class.java)
                .firstOrNull()
                ?.mediaItems
                ?.firstOrNull()
                ?.let {
                    // Only the first media entry counts: an image gives its name, a video its
                    // thumbnailName.
                    when (it) {
                        is NewUserContentControllerItem.MediaItem.ImageItem -> it.name
                        is NewUserContentControllerItem.MediaItem.VideoItem -> it.thumbnailName
                    }
                }
                ?: ""

fun List<NewUserContentControllerItem>.getReferralCodeItem(): NewUserContentControllerItem.ReferralCodeItem? {
    return filterIsInstance<NewUserContentControllerItem.ReferralCodeItem>()
        .firstOrNull()
}

fun List<NewUserContentControllerItem>.getReferralCode(): String? {
    return getReferralCodeItem()?.referralCode
}

fun List<NewUserContentControllerItem>.getStaffIdReferralItem(): NewUserContentControllerItem.StaffIdReferralItem? {
    return filterIsInstance<NewUserContentControllerItem.StaffIdReferralItem>()
            .firstOrNull()
}

fun List<NewUserContentControllerItem>.getStaffIdReferral(): String? {
    return getStaffIdReferralItem()?.staffIdReferral
}

// A product item with id -1 is a placeholder, not a chosen product
private fun List<NewUserContentControllerItem>.hasValidProduct() =
        filterIsInstance<NewUserContentControllerItem.ProductItem>().firstOrNull()?.id != -1

private fun List<NewUserContentControllerItem>.isTermsAccepted(): Boolean {
    val currentValue = filterIsInstance<NewUserContentControllerItem.TermsAndConditionsCheckBoxItem>()
            .firstOrNull()
            ?.isChecked

    // With no checkbox item in the list, the terms count as accepted.
    return currentValue ?: true
}

fun List<NewUserContentControllerItem>.getFormStatus(): Int {
    return when {
        getTitle().isEmpty() -> R.string.composer_enter_title
        // Counts characters of the raw description before " <br>" markers are added, so a
        // 24-character text fails here.
        filterIsInstance<NewUserContentControllerItem.DescriptionItem>().firstOrNull()?.value.orEmpty().length < 25 -> R.string.composer_minimum_words
        // A list with no ProductItem passes, since its null id differs from -1.
        !hasValidProduct() -> R.string.composer_add_item
        !isTermsAccepted() -> R.string.common_please_accept_tnc
        else -> 0
    }
}

fun List<NewUserContentControllerItem>.isFormValid(): Boolean = getFormStatus() == 0

/**
 * True while a non-blank code is present and its button is still enabled; the referral code is
 * checked before the staff id.
 */
fun List<NewUserContentControllerItem>.isNotAppliedCode(): Boolean {

    val referralCode = getReferralCode()
    if (!referralCode.isNullOrBlank() && getReferralCodeItem()?.isButtonEnabled == true) {
        return true
    }

    val staffIdReferral = getStaffIdReferral()
    if (!staffIdReferral.isNullOrBlank() && getStaffIdReferralItem()?.isButtonEnabled == true) {
        return true
    }

    return false
}
