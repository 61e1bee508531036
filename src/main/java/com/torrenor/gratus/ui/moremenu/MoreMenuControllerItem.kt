/*
 * Defines the fixed set of row models for a "more" menu list, plus a nested fixed set of button
 * actions that each carry click-tracking data. Each row holds what it needs to draw itself
 * (resource ids, drawables, image URLs, text) and one or more BtnAction values. Rows can be
 * matched in a `when` to decide what to show and what to report when tapped. Both hierarchies are
 * sealed, so a `when` over either can be exhaustive, and adding a subtype makes every such
 * exhaustive `when` fail to compile until it handles the new case.
 */
package com.torrenor.gratus.ui.moremenu

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Every row subtype is declared inside this class. All of them are data classes compared by value,
 * except RetryItem, which is a single object instance.
 */
sealed class MoreMenuControllerItem {

    /**
     * Nested inside the row class but not extending it, so an action can never be used as a row.
     * Each subtype takes the four ClickTrackingSubject members as constructor parameters, so its
     * tracking values are fixed when the action is built. Most subtypes differ only by their
     * class.
     */
    sealed class BtnAction : ClickTrackingSubject {
        data class Profile(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class MyQrCode(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class AboutGratus(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        /**
         * Adds a url ahead of the tracking fields. Positional construction must therefore pass the
         * url first, and the url takes part in equality and copy like the other fields.
         */
        data class CreateShop(
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class BillRecord(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        /**
         * Has the same shape as CreateShop, with url first. Because data class equality also
         * checks the class, a MyShop and a CreateShop holding identical values are never equal.
         */
        data class MyShop(
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class LiveStream(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class Language(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class Settings(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class ReferralBeautyProgram(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class TreatmentSubscription(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class BeautyBox(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class JoinGratusPass(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class Wallet(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class PostArticle(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class MyFavorite(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class ContactUs(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class Feedback(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class ProductZone(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class MyTreatment(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class MySubscription(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class TreatmentSurvey(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        data class SignInOrRegister(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

        /**
         * Has the same fields as SignInOrRegister and most other actions. Only the subtype tells
         * them apart, so code that matches on actions must test the class and not the field
         * values.
         */
        data class Logout(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction()

    }

    /**
     * The button is typed as the base BtnAction rather than Logout, so any action subtype can be
     * attached here. The annotations let lint check that the two ints are string and drawable
     * resource ids.
     */
    data class LogoutItem(
        val id: String,
        @StringRes val textResId: Int,
        @DrawableRes val iconResId: Int,
        val btnLogout: BtnAction
    ): MoreMenuControllerItem()


    /**
     * Unlike most rows, this one has no id field. Drawable does not override equals, so two
     * LoginItems built with separate Drawable instances compare unequal even when they look the
     * same.
     */
    data class LoginItem(
        val bgDrawable: Drawable,
        val btnLogin: BtnAction
    ) : MoreMenuControllerItem()

    /**
     * isEnabled and alpha are stored separately, and nothing in this class keeps them consistent
     * with each other. The annotated ints must be string and drawable resource ids.
     */
    data class MenuItem(
        val id: String,
        @StringRes val textResId: Int,
        @DrawableRes val iconResId: Int,
        val isEnabled: Boolean,
        val alpha: Float,
        val btnAction: BtnAction
    ) : MoreMenuControllerItem()

    /**
     * Groups MenuItem rows into one row. Equality compares menuList element by element, so
     * changing any child item changes the whole row. spanCount is a plain Int with no range check
     * here.
     */
    data class HorizontalMenuItem(
        val id: String,
        val menuList: List<MenuItem>,
        val spanCount: Int
    ) : MoreMenuControllerItem()

    /**
     * Carries two independent actions, one for the profile area and one for the QR code. Either
     * can be any BtnAction subtype, because both are typed as the base class.
     */
    data class MemberInfoItem(
        val id: String,
        val profilePic: String,
        val memberName: String,
        val bgDrawable: Drawable,
        val btnProfile: BtnAction,
        val btnMyQrCode: BtnAction
    ) : MoreMenuControllerItem()

    /**
     * Implements ClickTrackingSubject directly instead of holding a BtnAction, so the row object
     * itself is the tracked subject and its tracking fields sit beside its display data.
     */
    data class CardBannerItem(
        val id: String,
        val cardImageUrl: String,
        val bgDrawable: Drawable,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : MoreMenuControllerItem(), ClickTrackingSubject

    /**
     * Keeps url on the row rather than inside btnJoin. Any code that needs both the action and the
     * link must read them from here.
     */
    data class GratusCardItem(
        val id: String,
        val cardImageUrl: String,
        val description: String,
        val cardJoin: String,
        val reminder: String,
        val bgDrawable: Drawable,
        val btnJoin: BtnAction,
        val url: String
    ) : MoreMenuControllerItem()

    /**
     * A single shared instance with no data. It is matched by identity, with `RetryItem` or `is
     * RetryItem` giving the same result.
     */
    object RetryItem : MoreMenuControllerItem()

}
