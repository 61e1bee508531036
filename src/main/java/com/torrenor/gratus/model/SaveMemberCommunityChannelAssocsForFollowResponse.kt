/*
 * Models the JSON reply that Gson fills by reflection, matching each field to the snake_case key
 * in its SerializedName. Data is nested from the outer envelope through response_result to one
 * inner object, which holds a follow total, an association record and pop-up settings. Every
 * nested field is nullable, so a key that is absent or null in the JSON leaves null, and readers
 * must check each level before use.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members declared by BaseResponse, so code typed
 * against BaseResponse can read them from this reply.
 */
data class SaveMemberCommunityChannelAssocsForFollowResponse(@SerializedName("response_code")
                                          override val responseCode: Int,
                                          @SerializedName("response_message")
                                          override val responseMessage: String,
                                          @SerializedName("response_result")
                                          val responseResult: ResponseResult?) : BaseResponse() {

    /**
     * Its only field is the wrapper keyed Save_Member_Community_Channel_Assocs_For_Follow, whose
     * mixed-case key must match the JSON exactly.
     */
    data class ResponseResult(@SerializedName("Save_Member_Community_Channel_Assocs_For_Follow")
                              val saveMemberCommunityChannelAssocsForFollow: SaveMemberCommunityChannelAssocsForFollow?)

    data class SaveMemberCommunityChannelAssocsForFollow(@SerializedName("follow_count_total")
                                                         val followCountTotal: Int?,
                                                         @SerializedName("m_MEMBER_COMMUNITY_CHANNEL_ASSOC")
                                                         val memberCommunityChannelAssoc: MemberCommunityChannelAssoc?, @SerializedName("pop_up")
                                                         val popUp: PopUp?)

    /**
     * Parcelize generates the Parcel writing and reading for all eight constructor properties, so
     * a PopUp can be passed in an Intent or Bundle.
     */
    @Parcelize
    data class PopUp(@SerializedName("is_show_pop_up")
                     val isShowPopUp: Boolean?,
                     @SerializedName("app_page_section_id")
                     val appPageSectionId: Int?,
                     @SerializedName("is_redirect")
                     val isRedirect: Boolean?,
                     @SerializedName("is_show_pop_up_app_tutorial")
                     val isShowPopUpAppTutorial: Boolean?,
                     @SerializedName("is_show_close")
                     val isShowClose: Boolean?,
                     @SerializedName("action_id_click_button")
                     val actionIdClickButton: Int?,
                     @SerializedName("action_id_close")
                     val actionIdClose: Int?,
                     @SerializedName("pop_up_content")
                     val popUpContent: String?,) : BaseTrackingResponse()

    /**
     * effDt is kept as the raw JSON string, not parsed into a date.
     */
    data class MemberCommunityChannelAssoc(@SerializedName("community_channel_id")
                                           val communityChannelId: Int?,
                                           @SerializedName("display_seq")
                                           val displaySeq: Int?,
                                           @SerializedName("eff_dt")
                                           val effDt: String?,
                                           @SerializedName("member_community_channel_assoc_type_id")
                                           val memberCommunityChannelAssocTypeId: Int?,
                                           @SerializedName("member_id")
                                           val memberId: Int?,
                                           @SerializedName("system_language_id")
                                           val systemLanguageId: Int?)

}
