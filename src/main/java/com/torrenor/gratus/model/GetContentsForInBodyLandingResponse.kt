/*
 * Maps the JSON reply of a landing-page content request into Kotlin objects, each property bound
 * to its JSON key by a Gson @SerializedName annotation. Data flows from the top-level response
 * code and message, through response_result and Get_Contents_For_Inbody_Landing, into eight
 * section objects. Each section carries a description, id and name, plus optional child items and
 * multimedia lists. Most fields are nullable, so callers must handle any section, list or scalar
 * being absent. The sections marked @Parcelize also extend TrackingResponse, while the form,
 * floating-button and form-field types do neither.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Top-level envelope. responseCode and responseMessage override members of BaseResponse, so shared
 * response handling can read them without knowing this type. The content itself sits two levels
 * down and is null whenever response_result is missing or null.
 */
data class GetContentsForInBodyLandingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Exists only to unwrap the Get_Contents_For_Inbody_Landing key; a reply without that key
     * leaves getContentsForInbodyLanding null.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Inbody_Landing")
        val getContentsForInbodyLanding: GetContentsForInbodyLanding?
    )

    /**
     * Holds one property per page section, keyed by an m_CONTENT_* name. Each section is decoded
     * independently, so the page can be built from whichever sections the reply includes.
     */
    data class GetContentsForInbodyLanding(
        @SerializedName("m_CONTENT_BANNER")
        val contentBanner: ContentBanner?,
        @SerializedName("m_CONTENT_BODY")
        val contentBody: ContentBody?,
        @SerializedName("m_CONTENT_CHART")
        val contentChart: ContentChart?,
        @SerializedName("m_CONTENT_FLOATING_BUTTON")
        val contentFloatingButton: ContentFloatingButton?,
        @SerializedName("m_CONTENT_FOOTER")
        val contentFooter: ContentFooter?,
        @SerializedName("m_CONTENT_FORM")
        val contentForm: ContentForm?,
        @SerializedName("m_CONTENT_SHARE")
        val contentShare: ContentShare?,
        @SerializedName("m_CONTENT_TREATMENT")
        val contentTreatment: ContentTreatment?
    )

    @Parcelize
    data class ContentBanner(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * The body keeps its items in contentChildren rather than attaching multimedia directly. Each
     * ContentChild carries its own multimedia.
     */
    @Parcelize
    data class ContentBody(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_CONTENT_CHILD")
        val contentChildren: List<ContentChild>?
    ) : TrackingResponse()

    /**
     * A chart section can hold both child items and its own multimedia. Either list may be null
     * independently of the other.
     */
    @Parcelize
    data class ContentChart(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_CONTENT_CHILD")
        val contentChildren: List<ContentChild>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * ContentChild is reused by the body, chart, footer and treatment sections. It must stay
     * Parcelable for those parcelized parents to write their contentChildren lists.
     */
    @Parcelize
    data class ContentChild(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Not parcelized and not a TrackingResponse. The two Boolean flags are nullable, so a missing
     * key yields null rather than false.
     */
    data class ContentFloatingButton(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("is_have_inbody_report")
        val isHaveInbodyReport: Boolean?,
        @SerializedName("is_new_to_inbody")
        val isNewToInbody: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    )

    @Parcelize
    data class ContentFooter(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_CONTENT_CHILD")
        val contentChildren: List<ContentChild>?
    ) : TrackingResponse()

    /**
     * Unlike the other lists in this model, formFields is declared non-null, so Kotlin code reads
     * it without a null check. campaignCodeNewLead and itemTypeId travel alongside the fields.
     */
    data class ContentForm(
        @SerializedName("campaign_code_new_lead")
        val campaignCodeNewLead: String?,
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("m_FORM_FIELD")
        val formFields: List<FormField>,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("remarks")
        val remarks: String?
    )

    /**
     * Shares the same desc, id, name and multimedia shape as ContentBanner and ContentChild, but
     * remains a separate type under its own m_CONTENT_SHARE key.
     */
    @Parcelize
    data class ContentShare(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Like ContentChart, this section carries both a child list and its own multimedia list.
     */
    @Parcelize
    data class ContentTreatment(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_CONTENT_CHILD")
        val contentChildren: List<ContentChild>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * The form_field_json key maps to a list, formFieldJsons, rather than to a single object.
     */
    data class FormField(
        @SerializedName("form_field_desc")
        val formFieldDesc: String?,
        @SerializedName("form_field_id")
        val formFieldId: Int?,
        @SerializedName("form_field_json")
        val formFieldJsons: List<FormFieldJson>?,
        @SerializedName("form_field_name")
        val formFieldName: String?
    )

    /**
     * The property url is filled from the url_text_app key, not from a key named url.
     * termAndConditionIds wraps each id in its own object.
     */
    data class FormFieldJson(
        @SerializedName("is_opt_out_company_field")
        val isOptOutCompanyField: Boolean?,
        @SerializedName("term_and_condition_ids")
        val termAndConditionIds: List<TermAndConditionId>?,
        @SerializedName("url_text_app")
        val url: String?
    )

    /**
     * multimediaTypeId is carried as a raw Int. filePath and url are separate nullable strings, so
     * either, both or neither may be present.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Each id arrives as an object with one key, term_and_condition_id, rather than as a bare
     * number.
     */
    data class TermAndConditionId(
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?
    )
}
