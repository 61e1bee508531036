/*
 * Models the JSON reply to a gamification-content request as a tree of Kotlin data classes that
 * Gson fills from snake_case keys via @SerializedName. The top level carries the code and message
 * that BaseResponse requires, plus a result wrapping one object with six optional sections:
 * banner, missions, points, share, card level and floating banner. Every section and its sub-parts
 * are @Parcelize classes extending TrackingResponse, so they can be put into an Android Parcel,
 * while the two wrapper classes are not. Every property is nullable, so callers must null-check at
 * each level before reading content.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members and are read from response_code
 * and response_message; content is reached through responseResult?.getContentsForGamification?,
 * and a reply without response_result leaves responseResult null.
 */
data class GetContentsForGamificationResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Matches one level of JSON nesting; Gson compares keys case-sensitively, so the capitalised
     * "Get_Contents_For_Gamification" must be kept exactly as the server sends it.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gamification")
        val getContentsForGamification: GetContentsForGamification?
    )

    /**
     * Each section is nullable on its own, so a reply may carry any subset of the six. This holder
     * is not Parcelable, so only the individual sections can be written to a Parcel.
     */
    data class GetContentsForGamification(
        @SerializedName("banner_content")
        val bannerContent: BannerContent?,
        @SerializedName("mission_content")
        val missionContent: MissionContent?,
        @SerializedName("point_content")
        val pointContent: PointContent?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("card_level_content")
        val cardLevelContent: CardLevelContent?,
        @SerializedName("floating_banner_content")
        val floatingBannerContent: FloatingBannerContent?
    )

    /**
     * multiMedias is null when m_MULTIMEDIA is absent and empty when the JSON holds [], so the two
     * cases must be handled separately.
     */
    @Parcelize
    data class BannerContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    @Parcelize
    data class ButtonImage(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : TrackingResponse()

    /**
     * Each flag is a Boolean? with three states, and a missing key yields null rather than false,
     * so a check such as isEnabled == true treats null as off. isRedeem and isPopUp are separate
     * flags and can both be true.
     */
    @Parcelize
    data class ButtonMissionStatus(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("button_remarks")
        val buttonRemarks: String?,
        @SerializedName("colour_code")
        val colourCode: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_dim")
        val isDim: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("is_redeem")
        val isRedeem: Boolean?,
        @SerializedName("is_pop_up")
        val isPopUp: Boolean?
    ) : TrackingResponse()

    @Parcelize
    data class ButtonPointHistory(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        val url: String?
    ) : TrackingResponse()

    /**
     * Shares the key set of ButtonReward and ButtonShop, adding a nested ButtonImage to
     * ButtonPointHistory's fields; a change to the button JSON shape has to be repeated in each
     * class.
     */
    @Parcelize
    data class ButtonQuestionMark(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        val url: String?,
        @SerializedName("button_image")
        val buttonImage: ButtonImage?
    ) : TrackingResponse()

    @Parcelize
    data class ButtonReward(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        val url: String?,
        @SerializedName("button_image")
        val buttonImage: ButtonImage?
    ) : TrackingResponse()

    @Parcelize
    data class ButtonShop(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        val url: String?,
        @SerializedName("button_image")
        val buttonImage: ButtonImage?
    ) : TrackingResponse()

    /**
     * Same shape as FloatingBannerContent, except that both are keyed by content_name where
     * BannerContent and ShareContent use content_type_id.
     */
    @Parcelize
    data class CardLevelContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    @Parcelize
    data class FloatingBannerContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Six-field image record shared in shape with LevelImage and ProfileImage; multimediaTypeId is
     * an Int?, so a non-integral JSON number here makes Gson throw instead of returning null.
     */
    @Parcelize
    data class LevelBgImage(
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
        val url: String?
    ) : TrackingResponse()

    @Parcelize
    data class LevelImage(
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
        val url: String?
    ) : TrackingResponse()

    /**
     * displaySeq is only stored here; nothing in this class orders missions, so the list keeps the
     * order of the JSON array.
     */
    @Parcelize
    data class Mission(
        @SerializedName("mission_id")
        val missionId: Int?,
        @SerializedName("button_mission_status")
        val buttonMissionStatus: ButtonMissionStatus?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("mission_point")
        val missionPoint: MissionPoint?
    ) : TrackingResponse()

    /**
     * missions and title have no annotation, so they bind to the JSON keys "missions" and "title"
     * by property name.
     */
    @Parcelize
    data class MissionContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        val missions: List<Mission>?,
        val title: Title?
    ) : TrackingResponse()

    /**
     * colourCode is kept as raw text; it is not parsed into a colour value here.
     */
    @Parcelize
    data class MissionPoint(
        @SerializedName("colour_code")
        val colourCode: String?,
        @SerializedName("point_desc")
        val pointDesc: String?
    ) : TrackingResponse()

    /**
     * All point values are Int?, so arithmetic must handle null first; for example, with
     * currentLevelPoint 1200 and nextLevelPoint 2000, nextLevelPoint - currentLevelPoint gives 800
     * only after both are unwrapped.
     */
    @Parcelize
    data class Point(
        @SerializedName("current_level_desc")
        val currentLevelDesc: String?,
        @SerializedName("current_level_point")
        val currentLevelPoint: Int?,
        @SerializedName("current_level_title")
        val currentLevelTitle: String?,
        @SerializedName("current_redemption_point")
        val currentRedemptionPoint: Int?,
        @SerializedName("next_level_desc")
        val nextLevelDesc: String?,
        @SerializedName("next_level_point")
        val nextLevelPoint: Int?
    ) : TrackingResponse()

    /**
     * Groups four button objects with the level image and point totals; point and title bind by
     * property name, like the unannotated url fields.
     */
    @Parcelize
    data class PointContent(
        @SerializedName("button_point_history")
        val buttonPointHistory: ButtonPointHistory?,
        @SerializedName("button_question_mark")
        val buttonQuestionMark: ButtonQuestionMark?,
        @SerializedName("button_reward")
        val buttonReward: ButtonReward?,
        @SerializedName("button_shop")
        val buttonShop: ButtonShop?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("level_image")
        val levelImage: LevelImage?,
        val point: Point?,
        val title: Title?
    ) : TrackingResponse()

    @Parcelize
    data class ProfileImage(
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
        val url: String?
    ) : TrackingResponse()

    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Holds only a name, description and id, with no file_path or url, unlike the image records.
     */
    @Parcelize
    data class Title(
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : TrackingResponse()
}
