/*
 * Models each kind of row the free-trial landing screen can show as a subclass of one sealed type,
 * each holding only the data its row needs. MainMediaItem and QuestionItem do not extend the
 * sealed type, so they appear only inside the lists of MainMediasItem and QuestionsItem.
 * BorderedContentItem is sealed and extends the parent, so its title and point rows can sit in a
 * BorderedContentsItem list and still count as rows themselves.
 */
package com.torrenor.gratus.ui.freetriallanding

import androidx.annotation.StringRes
import com.google.gson.JsonObject

sealed class FreeTrialLandingControllerItem() {

    data class BannerItem(
        val id: String,
        val imageUrls: List<String>
    ) : FreeTrialLandingControllerItem()

    data class IntroItem(
        val id: Int,
        val intro: String
    ) : FreeTrialLandingControllerItem()

    data class MainMediasItem(
        val title: String,
        val mainMediaItems: List<MainMediaItem>
    ) : FreeTrialLandingControllerItem()

    /**
     * Not a subclass of FreeTrialLandingControllerItem, so it exists only as an entry in
     * MainMediasItem's list.
     */
    data class MainMediaItem(
        val id: Int,
        val imageUrl: String,
        val htmlText: String
    )

    data class BorderedContentsItem(
        val borderedContentItems: List<BorderedContentItem>
    ) : FreeTrialLandingControllerItem()

    sealed class BorderedContentItem() : FreeTrialLandingControllerItem() {
        data class TitleItem(val id: Int, val title: String) : BorderedContentItem()
        /**
         * content is a CharSequence rather than a String, so it can carry styled text such as
         * spans.
         */
        data class PointItem(val id: Int, val content: CharSequence) : BorderedContentItem()
    }


    data class QuestionsItem(
        val questions: List<QuestionItem>
    ) : FreeTrialLandingControllerItem()

    /**
     * isOpened takes part in data-class equality, so flipping it gives an item unequal to the
     * previous one.
     */
    data class QuestionItem(
        val id: Int,
        val question: String,
        val answer: String,
        val isOpened: Boolean
    )

    data class ActionButtonsItem(
        val isActiveButtonEnabled: Boolean,
        val isActiveButtonVisible: Boolean,
        val activeButtonText: String,
        val isShareButtonEnabled: Boolean,
        val isShareButtonVisible: Boolean,
        @StringRes val shareButtonTextStringResource: Int,
        val memberOfferId: Int?,
        val actionIdFacebook: Int,
        val actionIdWhatsapp: Int,
        val shareUrl: String,
        val shareDescription: String,
        val introTrackingObject: JsonObject?,
        val shareTrackingObject: JsonObject?
    ) :
        FreeTrialLandingControllerItem()

    data class LoginButtonItem(@StringRes val buttonTextStringRes: Int) :
        FreeTrialLandingControllerItem()

    data class TermsAndConditionsItem(
        @StringRes val stringResource: Int,
        val termsAndConditionsTypeId: Int
    ) :
        FreeTrialLandingControllerItem()

    /**
     * A single shared instance with no data, so every retry row compares equal.
     */
    object RetryItem : FreeTrialLandingControllerItem()
}
