/*
 * Models the JSON reply for a referral campaign ranking screen, which Gson fills through the
 * SerializedName keys. The root holds the response code and message required by BaseResponse, plus
 * a nullable result wrapper. That wrapper nests one payload holding the "kv" media entry, a
 * leaderboard, share content and terms. The leaderboard carries column headings, ranked rows and
 * the viewer's own row, and each row may carry an icon. Every field below the root is nullable, so
 * callers must null-check at each level when a key is missing.
 */
package com.torrenor.gratus.model.referralcenter

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForReferralCenterCampaignRankingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Wrapper whose single key names the payload; it stays null if the server omits that key.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Referral_Center_Campaign_Ranking")
        val getContentsForReferralCenterCampaignRanking: GetContentsForReferralCenterCampaignRanking?
    )

    /**
     * Groups the four sections of the page, any of which may be absent independently.
     */
    @Keep
    data class GetContentsForReferralCenterCampaignRanking(
        @SerializedName("kv")
        val kv: Kv?,
        @SerializedName("leaderboard")
        val leaderboard: Leaderboard?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("tnc")
        val tnc: Tnc?
    )


    @Keep
    @Parcelize
    data class Kv(
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * The columns strings label the table, while myRanking reuses the Ranking shape for the
     * viewer's own row, which is kept apart from the ranking list.
     */
    @Keep
    data class Leaderboard(
        @SerializedName("columns")
        val columns: List<String>?,
        @SerializedName("ranking")
        val ranking: List<Ranking>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("my_ranking")
        val myRanking: Ranking?
    )

    /**
     * One leaderboard row; isCurrentMember marks the viewer's row and value is the integer shown
     * beside rank.
     */
    @Keep
    data class Ranking(
        @SerializedName("is_current_member")
        val isCurrentMember: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("rank")
        val rank: Int?,
        @SerializedName("ranking_icon")
        val rankingIcon: RankingIcon?,
        @SerializedName("value")
        val value: Int?
    )

    /**
     * Has the same fields as Kv and is also parcelable, so a row's icon can be passed on by
     * itself.
     */
    @Keep
    @Parcelize
    data class RankingIcon(
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Terms block made of a title plus its body as a shared MultiMedia item.
     */
    @Keep
    data class Tnc(
        @SerializedName("desc")
        val desc: MultiMedia?,
        @SerializedName("title")
        val title: String?
    )


    /**
     * Parcelable media entry shaped like Kv, but with multimedia_desc text in place of file_path.
     */
    @Keep
    @Parcelize
    data class Desc(
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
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
    ) : TrackingResponse(), Parcelable
}
