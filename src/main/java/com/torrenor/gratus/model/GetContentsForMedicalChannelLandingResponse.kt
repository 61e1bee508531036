/*
 * Describes the JSON reply for the medical channel landing screen so Gson can build it and Android
 * can pass it between components as a Parcelable. The outer response carries a code, a message and
 * a result wrapper. That wrapper's single field nests the landing sections: introduction, lead-in
 * with its icon list, share content, technology sort options, and terms. Every property is
 * nullable, so a key absent from the JSON leaves null and callers must null-check each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming these classes and fields, which Gson matches by reflection.
 * Each SerializedName string must equal its JSON key exactly, while the Kotlin property names can
 * change freely.
 */
@Keep
@Parcelize
data class GetContentsForMedicalChannelLandingResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : Parcelable {
    /**
     * The wrapper holds the whole landing payload under one key, so a null here means every
     * section below is absent.
     */
    @Keep
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Medical_Channel_Landing")
        val getContentsForMedicalChannelLanding: GetContentsForMedicalChannelLanding?
    ) :Parcelable

    @Keep
    @Parcelize
    data class GetContentsForMedicalChannelLanding(
        @SerializedName("introduction")
        val introduction: Introduction?,
        @SerializedName("lead_in")
        val leadIn: LeadIn?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("technology")
        val technology: Technology?,
        @SerializedName("terms_and_condition")
        val termsAndCondition: TermsAndCondition?
    ) : Parcelable

    /**
     * Icon and ResponseResult implement Parcelable directly, while the section types from
     * Introduction onward extend TrackingResponse instead.
     */
    @Keep
    @Parcelize
    data class Icon(
        @SerializedName("alt_text")
        val altText: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable

    @Keep
    @Parcelize
    data class Introduction(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * The icons list keeps the JSON array order, and a null list and an empty list are distinct
     * values callers may receive.
     */
    @Keep
    @Parcelize
    data class LeadIn(
        @SerializedName("background")
        val background: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("icons")
        val icons: List<Icon>?,
        @SerializedName("icon_background_top")
        val iconBackgroundTop: String?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class ShareContent(
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse()

    /**
     * The sort options arrive as the sort_by array, each entry a SortBy pairing a filter id and
     * name with its filter type id.
     */
    @Keep
    @Parcelize
    data class Technology(
        @SerializedName("sort_by")
        val sortBy: List<SortBy>?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class TermsAndCondition(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class SortBy(
        @SerializedName("filter_id")
        val filterId: Int?,
        @SerializedName("filter_name")
        val filterName: String?,
        @SerializedName("filter_type_id")
        val filterTypeId: Int?
    ) : TrackingResponse()
}
