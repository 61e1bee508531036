/*
 * Models the JSON reply for a landing page as nested data classes that Gson fills by matching the
 * snake_case keys in each field-level SerializedName. The data runs from the outer response
 * through ResponseResult into one content object. That object holds titles, media, index,
 * comparison and testimonial lists, share text and a two-button floating bar. Only the list items
 * and button types use Parcelize and extend TrackingResponse, so they can travel in a Parcel while
 * the outer wrappers cannot.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentsForAiBodySnapSkulptLandingResponse(

        @field:SerializedName("response_code")
        override val responseCode: Int,

        @field:SerializedName("response_message")
        override val responseMessage: String,

        @field:SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Wraps a single JSON key, so a reply without that key gives a ResponseResult whose content is
     * null, and callers must check both levels.
     */
    data class ResponseResult(

            @field:SerializedName("Get_Contents_For_AiBodySnap_Skulpt_Landing")
            val getContentsForAiBodySnapSkulptLanding: GetContentsForAiBodySnapSkulptLanding?

    )

    /**
     * Every property is nullable, so any absent key leaves that property null. A null list means
     * the key was absent, which is different from an empty JSON array.
     */
    data class GetContentsForAiBodySnapSkulptLanding(

            @field:SerializedName("banner_image")
            val bannerImage: MultiMedia?,

            @field:SerializedName("comparison_sub_title")
            val comparisonSubTitle: String?,

            @field:SerializedName("comparison_title")
            val comparisonTitle: String?,

            @field:SerializedName("comparisons")
            val comparisons: List<Comparison>?,

            @field:SerializedName("floating_button")
            val floatingButton: FloatingButton?,

            @field:SerializedName("index_title")
            val indexTitle: String?,

            @field:SerializedName("indices")
            val indices: List<Index>?,

            @field:SerializedName("instant_preview_image")
            val instantPreviewImage: MultiMedia?,

            @field:SerializedName("page_desc")
            val pageDesc: String?,

            @field:SerializedName("page_title")
            val pageTitle: String?,

            @field:SerializedName("redirect_banner")
            val redirectBanner: MultiMedia?,

            @field:SerializedName("share_content")
            val shareContent: ShareContent?,

            @field:SerializedName("testimonial_title")
            val testimonialTitle: String?,

            @field:SerializedName("testimonials")
            val testimonials: List<Testimonial>?,

            @field:SerializedName("video")
            val video: MultiMedia?


    )

    /**
     * Each entry carries two icon strings, one for the normal state and one for the selected
     * state. Parcelize writes only these four constructor properties into a Parcel.
     */
    @Parcelize
    data class Index(

            @field:SerializedName("index_icon")
            val indexIcon: String?,

            @field:SerializedName("index_icon_selected")
            val indexIconSelected: String?,

            @field:SerializedName("index_icon_title")
            val indexIconTitle: String?,

            @field:SerializedName("index_lead_in")
            val indexLeadIn: String?


    ) : TrackingResponse() {

    }

    /**
     * Like Index, it pairs a normal and a selected icon, and it adds a description and an image
     * string for the comparison body.
     */
    @Parcelize
    data class Comparison(

            @field:SerializedName("comparison_desc")
            val comparisonDesc: String?,

            @field:SerializedName("comparison_icon")
            val comparisonIcon: String?,

            @field:SerializedName("comparison_icon_selected")
            val comparisonIconSelected: String?,

            @field:SerializedName("comparison_image")
            val comparisonImage: String?


    ) : TrackingResponse() {

    }

    /**
     * The profile image uses the MultiMedia type, unlike the String icon and image fields of the
     * sibling item classes.
     */
    @Parcelize
    data class Testimonial(

            @field:SerializedName("testimonial_comment")
            val testimonialComment: String?,

            @field:SerializedName("testimonial_highlight")
            val testimonialHighlight: String?,

            @field:SerializedName("testimonial_name")
            val testimonialName: String?,

            @field:SerializedName("testimonial_profile_image")
            val testimonialProfileImage: MultiMedia?


    ) : TrackingResponse() {

    }

    /**
     * All three parts are nullable, so a share action built from this must handle any of them
     * missing.
     */
    @Parcelize
    data class ShareContent(

            @field:SerializedName("share_message")
            val shareMessage: String?,

            @field:SerializedName("share_title")
            val shareTitle: String?,

            @field:SerializedName("share_url")
            val shareUrl: String?


    ) : TrackingResponse() {

    }

    /**
     * Either side can be null independently, so the bar may have one button or none.
     */
    @Parcelize
    data class FloatingButton(

            @field:SerializedName("button_left")
            val buttonLeft: Button?,

            @field:SerializedName("button_right")
            val buttonRight: Button?


    ) : TrackingResponse() {

    }

    /**
     * The flags are Boolean? and the ids are Int?, so an absent key yields null rather than false
     * or 0, and callers pick their own default.
     */
    @Parcelize
    data class Button(

            @field:SerializedName("button_name")
            val buttonName: String?,

            @field:SerializedName("button_image")
            val buttonImage: String?,

            @field:SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,

            @field:SerializedName("is_enabled")
            val isEnabled: Boolean?,

            @field:SerializedName("is_show")
            val isShow: Boolean?,

            @field:SerializedName("item_type_cat_id")
            val itemTypeCatId: Int?,

            @field:SerializedName("item_type_id")
            val itemTypeId: Int?,

            @field:SerializedName("price_type_id")
            val priceTypeId: Int?,

            @field:SerializedName("url")
            val url: String?


    ) : TrackingResponse() {

    }


}
