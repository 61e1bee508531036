/*
 * Models the JSON reply that supplies pop-up content, with Gson's @SerializedName binding each
 * JSON key to a property. The envelope carries a code and a message plus an optional result. That
 * result nests a wrapper object, which holds a list of Content entries. Each Content groups its
 * click and close action ids, pop-up display flags and URLs, and share data. The nested types are
 * @Parcelize, so they can be written to a Parcel, while the envelope itself is not.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The code and message override BaseResponse's members, and the result is nullable, so callers
 * must handle a reply without one.
 */
data class GetContentsForPopUpResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Pop_Up")
        val getContentsForPopUp: GetContentsForPopUp?
    ) : BaseTrackingResponse()

    /**
     * Sits between the result and the content list, so reaching a Content means stepping through
     * two nullable layers.
     */
    @Parcelize
    data class GetContentsForPopUp(
        @SerializedName("m_CONTENT")
        val contents: List<Content>?
    ) : BaseTrackingResponse()

    /**
     * Every field is nullable, so any absent key leaves its property null, and each list may be
     * null rather than empty.
     */
    @Parcelize
    data class Content(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_ACTION")
        val actions: List<Action>?,
        @SerializedName("m_ACTION_CLOSE_POP_UP")
        val actionsClosePopUp: List<ActionClosePopUp>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_POP_UP_INFO")
        val popUpInfos: List<PopUpInfo>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?
    ) : BaseTrackingResponse()

    /**
     * Holds two separate action ids for one entry, one for the button click and one for closing.
     */
    @Parcelize
    data class Action(
        @SerializedName("action_id_click_button")
        val actionIdClickButton: Int?,
        @SerializedName("action_id_close")
        val actionIdClose: Int?
    ) : BaseTrackingResponse()

    @Parcelize
    data class ActionClosePopUp(
        @SerializedName("action_id")
        val actionId: Int?
    ) : BaseTrackingResponse()


    /**
     * The flags are nullable Booleans, so a missing flag reads as null, which code must treat
     * apart from false.
     */
    @Parcelize
    data class PopUpInfo(
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
        @SerializedName("is_redirect")
        val isRedirect: Boolean?,
        @SerializedName("is_show_close")
        val isShowClose: Boolean?,
        @SerializedName("is_show_pop_up")
        val isShowPopUp: Boolean?,
        @SerializedName("is_show_pop_up_app_tutorial")
        val isShowPopUpAppTutorial: Boolean?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("url_landing")
        val urlLanding: String?,
        @SerializedName("url_redirect")
        val urlRedirect: String?
    ) : BaseTrackingResponse()


    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("share_banner")
        val shareBanner: String?,
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : BaseTrackingResponse()

    /**
     * Describes an offer by brand id, offer id, name and description.
     */
    @Parcelize
    data class Offer(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("offer_desc")
        val offerDesc: String?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("offer_name")
        val offerName: String?
    ) : BaseTrackingResponse()

}
