/*
 * Gson model for one API response: the top-level class carries the response code and message
 * required by BaseResponse, and its nested data classes mirror the JSON tree under
 * response_result. That tree has two branches. The m_NEW_GRATUS_PASS branch runs through
 * NewGratusPass, NewGratusPassContent, Subscription and then CurrentPlan. The
 * Save_Reward_For_Redeem_Member_Point_IBS branch splits into Gamification (Header, and MemberLevel
 * plus Mission inside Content) and MemberPoint. Every nested property is nullable, so readers must
 * null-check each step down the tree.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Gson fills objects reflectively instead of through this constructor, so a key missing from the
 * JSON can leave even the non-null responseCode and responseMessage without a real value;
 * responseResult is declared nullable for that case.
 */
data class SaveRewardForRedeemMemberPointIBSResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Button is the one type here that can be put in a Parcel. Parcelize writes only the
     * properties in this primary constructor, so any state Button inherits from TrackingResponse
     * is not carried along unless it is added to this constructor.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,

        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,

        @SerializedName("is_enabled")
        val isEnabled: Boolean?,

        @SerializedName("is_show")
        val isShow: Boolean?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Both members are optional, so a Content may hold only a level, only a mission, neither or
     * both.
     */
    data class Content(
        @SerializedName("member_level")
        val memberLevel: MemberLevel?,

        @SerializedName("mission")
        val mission: Mission?
    )

    /**
     * The two date fields stay raw strings; no format is imposed on them here, so callers must
     * parse them themselves.
     */
    data class CurrentPlan(
        @SerializedName("button_right")
        val buttonRight: Button?,

        @SerializedName("gratus_dollar_balance")
        val gratusDollarBalance: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,

        @SerializedName("next_retention_dt")
        val nextRetentionDt: String?,

        @SerializedName("next_treatment_dt")
        val nextTreatmentDt: String?,

        @SerializedName("subscription_desc")
        val subscriptionDesc: String?,

        @SerializedName("subscription_name")
        val subscriptionName: String?
    )

    data class Gamification(
        @SerializedName("content")
        val content: Content?,

        @SerializedName("header")
        val header: Header?
    )

    data class Header(
        @SerializedName("hello_msg")
        val helloMsg: String?,

        @SerializedName("user_name")
        val userName: String?,

        @SerializedName("welcome_msg")
        val welcomeMsg: String?
    )

    /**
     * The three level_point values arrive as separate nullable Ints, and no relation between them
     * is checked here, so code that combines them must handle each one being absent.
     */
    data class MemberLevel(
        @SerializedName("background_multimedia")
        val backgroundMultimedia: MultiMedia?,

        @SerializedName("gamification_button")
        val gamificationButton: Button?,

        @SerializedName("level_desc")
        val levelDesc: String?,

        @SerializedName("level_name")
        val levelName: String?,

        @SerializedName("level_point_current")
        val levelPointCurrent: Int?,

        @SerializedName("level_point_level_start")
        val levelPointLevelStart: Int?,

        @SerializedName("level_point_next_level")
        val levelPointNextLevel: Int?,

        @SerializedName("level_title")
        val levelTitle: String?,

        @SerializedName("profile_multimedia")
        val profileMultimedia: MultiMedia?,

        @SerializedName("redeem_button")
        val redeemButton: Button?,

        @SerializedName("redeem_desc")
        val redeemDesc: String?,

        @SerializedName("redeem_point")
        val redeemPoint: Int?
    )

    /**
     * Unlike the Int point fields in MemberLevel, pointEarned is a String, so it is shown as sent
     * and any arithmetic needs a conversion first.
     */
    data class MemberPoint(
        @SerializedName("button_left")
        val buttonLeft: Button?,

        @SerializedName("button_right")
        val buttonRight: Button?,

        @SerializedName("point_earned")
        val pointEarned: String?,

        @SerializedName("point_earned_desc")
        val pointEarnedDesc: String?
    )

    data class Mission(
        @SerializedName("mission_desc")
        val missionDesc: String?,

        @SerializedName("mission_id")
        val missionId: Int?,

        @SerializedName("mission_name")
        val missionName: String?,

        @SerializedName("url")
        val url: String?
    )

    data class NewGratusPass(
        @SerializedName("content")
        val content: NewGratusPassContent?
    )

    data class NewGratusPassContent(
        @SerializedName("subscription")
        val subscription: Subscription?
    )

    /**
     * The two branches are independent: either one may be null while the other is present.
     */
    data class ResponseResult(
        @SerializedName("m_NEW_GRATUS_PASS")
        val newGratusPass: NewGratusPass?,

        @SerializedName("Save_Reward_For_Redeem_Member_Point_IBS")
        val saveRewardForRedeemMemberPointIBS: SaveRewardForRedeemMemberPointIBS?
    )

    data class SaveRewardForRedeemMemberPointIBS(
        @SerializedName("m_GAMIFICATION")
        val gamification: Gamification?,

        @SerializedName("m_MEMBER_POINT")
        val memberPoint: MemberPoint?
    )

    /**
     * Subscription reuses MultiMedia for its background, the same type MemberLevel uses, so both
     * can be rendered the same way.
     */
    data class Subscription(
        @SerializedName("background_multimedia")
        val backgroundMultimedia: MultiMedia?,

        @SerializedName("current_plan")
        val currentPlan: CurrentPlan?,

        @SerializedName("section_desc")
        val sectionDesc: String?,

        @SerializedName("section_title")
        val sectionTitle: String?,

        @SerializedName("url")
        val url: String?
    )
}
