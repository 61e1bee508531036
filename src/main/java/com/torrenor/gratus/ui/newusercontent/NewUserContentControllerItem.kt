/*
 * Defines the closed set of row models for a new-user content list, each a data class or object
 * under one sealed parent so a `when` over them can be exhaustive. Media entries are not rows
 * themselves; they are grouped into one row that carries a list of them.
 */
package com.torrenor.gratus.ui.newusercontent

import android.net.Uri
import android.text.SpannableString
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

sealed class NewUserContentControllerItem {
    object RetryItem : NewUserContentControllerItem()

    /**
     * Not a subtype of the outer class, so media reach the list only through MediasItem; the four
     * abstract fields let image and video entries be handled alike.
     */
    sealed class MediaItem {
        abstract val id: Int
        abstract val name: String
        abstract val uri: Uri
        abstract val isDeletable: Boolean
        data class ImageItem(
            override val id: Int,
            override val name: String,
            override val uri: Uri,
            override val isDeletable: Boolean
        ) : MediaItem()

        data class VideoItem(
            val thumbnailName: String,
            override val id: Int,
            override val name: String,
            override val uri: Uri,
            override val isDeletable: Boolean
        ) : MediaItem()
    }

    data class ProductItem(val id: Int, val name: String, @ColorInt val textColor: Int) :
        NewUserContentControllerItem()

    data class MediasItem(val mediaItems: List<MediaItem>) : NewUserContentControllerItem()

    data class TitleItem(@StringRes val hintStringResource: Int, val value: String) :
        NewUserContentControllerItem()

    data class DescriptionItem(
        @StringRes val hintStringResource: Int,
        val key: String,
        val value: String
    ) : NewUserContentControllerItem()

    data class DividerItem(val id: String) : NewUserContentControllerItem()

    /**
     * The label comes from either a string resource or a prepared SpannableString; both default to
     * 0 and null, so callers set whichever the row uses.
     */
    data class TermsAndConditionsCheckBoxItem(
        val isChecked: Boolean,
        @StringRes val stringResource: Int = 0,
        val spannableString: SpannableString? = null
    ) : NewUserContentControllerItem()

    data class ReferralCodeItem(
        @StringRes val title: Int,
        @StringRes val hint: Int,
        val referralCodeKey: Long,
        val referralCode: String,
        @StringRes val btnText: Int,
        val isEditable: Boolean,
        val isButtonEnabled: Boolean ,
        val alpha: Float
    ) : NewUserContentControllerItem()

    /**
     * Same fields as ReferralCodeItem, plus a referral name and an Int visibility for that name.
     */
    data class StaffIdReferralItem(
        @StringRes val title: Int,
        @StringRes val hint: Int,
        val staffIdReferralKey: Long,
        val staffIdReferral: String,
        val staffIdReferralName: String,
        val staffIdReferralNameVisibility: Int,
        @StringRes val btnText: Int,
        val isEditable: Boolean,
        val isButtonEnabled: Boolean ,
        val alpha: Float
    ) : NewUserContentControllerItem()
}
