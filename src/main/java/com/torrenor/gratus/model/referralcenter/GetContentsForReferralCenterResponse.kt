/*
 * Describes, as Gson-mapped Kotlin data classes, the JSON body returned for the referral center
 * contents, from the top-level response code and message down to banners, tabs, reward treatments,
 * buttons and terms. Parsing starts at GetContentsForReferralCenterResponse, passes through
 * ResponseResult to the single GetContentsForReferralCenter payload, and branches from there into
 * the nested classes. Each JSON key is bound by its @SerializedName rather than by the Kotlin
 * property name. Every nested property is nullable, so a missing key or a JSON null arrives as
 * null and readers must check each level. Only classes marked @Parcelize can be passed through
 * Bundles or Intents.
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
data class GetContentsForReferralCenterResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Wrapper level only: the content is one key further down, under
     * Get_Contents_For_Referral_Center. A null at either level means there is no page content.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Referral_Center")
        val getContentsForReferralCenter: GetContentsForReferralCenter?
    )

    /**
     * Root of the page content. Gson builds main_contents and tab in JSON order, and an absent
     * list is null rather than empty.
     */
    @Keep
    data class GetContentsForReferralCenter(
        @SerializedName("kv")
        val kv: ReferralCenterContent?,
        @SerializedName("referral_result")
        val referralResult: ReferralResult?,
        @SerializedName("reward_contents")
        val rewardContents: RewardContents?,
        @SerializedName("main_contents")
        val mainContents: List<MainContent>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("tab")
        val tab: List<Tab>?,
        @SerializedName("tnc")
        val tnc: Tnc?
    )

    /**
     * Not parcelable, so only parcelable parts can be sent on to another screen. Its own Title is
     * one such part. result holds plain strings rather than objects.
     */
    @Keep
    data class ReferralResult(
        @SerializedName("background_image")
        val backgroundImage: MultiMedia?,
        @SerializedName("lead_in")
        val leadIn: String?,
        @SerializedName("result")
        val result: List<String>?,
        @SerializedName("title")
        val title: Title?
    )

    @Keep
    @Parcelize
    data class ReferralCenterContent(
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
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
    ) : TrackingResponse()

    /**
     * Its field set matches BackgroundImage exactly, but it is a separate type, so a change to one
     * does not carry over to the other.
     */
    @Keep
    @Parcelize
    data class Title(
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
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
        val multimediaTypeId: Int?
    ) : TrackingResponse()

    /**
     * Groups the two reward kinds. Neither this wrapper nor its two children is parcelable; only
     * the Treatment entries inside treatment_reward are.
     */
    @Keep
    data class RewardContents(
        @SerializedName("iconnect_pass_reward")
        val iconnectPassReward: IconnectPassReward?,
        @SerializedName("treatment_reward")
        val treatmentReward: TreatmentReward?
    )

    /**
     * Used both at the top level under tab and inside each Treatment under tabs. slides,
     * technology and videos are three separate lists, and each may be null on its own.
     */
    @Keep
    @Parcelize
    data class Tab(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("slides")
        val slides: List<Slide>?,
        @SerializedName("tab_name")
        val tabName: String?,
        @SerializedName("technology")
        val technology: List<Technology>?,
        @SerializedName("videos")
        val videos: List<Video>?
    ) : TrackingResponse()

    /**
     * One card in main_contents. The colour fields are raw strings, not parsed here.
     * button_action, button_share and button_view_more all map to the same ButtonViewMore type.
     * The nested MultiMedia and ShareContent values must be types Parcelize can write.
     */
    @Keep
    @Parcelize
    data class MainContent(
        @SerializedName("arrow_background_color")
        val arrowBackgroundColor: String?,
        @SerializedName("background_image")
        val backgroundImage: BackgroundImage?,
        @SerializedName("button_action")
        val buttonAction: ButtonViewMore?,
        @SerializedName("button_share")
        val buttonShare: ButtonViewMore?,
        @SerializedName("button_view_more")
        val buttonViewMore: ButtonViewMore?,
        @SerializedName("lead_in")
        val leadIn: String?,
        @SerializedName("lead_in_color_code")
        val leadInColorCode: String?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("others")
        val others: List<Other>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("sub_title_color_code")
        val subTitleColorCode: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("title_color_code")
        val titleColorCode: String?
    ) : TrackingResponse()

    /**
     * A dedicated type for main_contents backgrounds, whereas ReferralResult uses MultiMedia for
     * its background_image.
     */
    @Keep
    @Parcelize
    data class BackgroundImage(
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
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
        val multimediaTypeId: Int?
    ) : TrackingResponse()

    /**
     * Despite its name, this is the shared shape for every button slot in MainContent and Other.
     * The flags are nullable Booleans, so null is a third state separate from false, and callers
     * must choose a default.
     */
    @Keep
    @Parcelize
    data class ButtonViewMore(
        @SerializedName("button_image")
        val buttonImage: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_pop_up")
        val isPopUp: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("pop_up")
        val popUp: MultiMedia?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * An extra entry listed under a MainContent, with its own media, share button and share
     * content.
     */
    @Keep
    @Parcelize
    data class Other(
        @SerializedName("button_share")
        val buttonShare: ButtonViewMore?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("share_content")
        val shareContent: ShareContent?
    ) : TrackingResponse()

    /**
     * A plain Parcelable, not a TrackingResponse, like Video and Slide. All three pair desc with a
     * media value.
     */
    @Keep
    @Parcelize
    data class Technology(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?
    ) : Parcelable

    /**
     * The media comes from the video key, not main_media, so renaming that mapping would leave
     * this field null.
     */
    @Keep
    @Parcelize
    data class Video(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("video")
        val video: MultiMedia?
    ) : Parcelable

    /**
     * Entries of a Tab's slides list, kept in JSON order.
     */
    @Keep
    @Parcelize
    data class Slide(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?
    ) : Parcelable

    /**
     * Not parcelable. Its text fields are taken as given, with no formatting applied here.
     */
    @Keep
    data class IconnectPassReward(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("lead_in")
        val leadIn: String?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * treatments holds the parcelable Treatment items, so one treatment can be handed to another
     * screen even though this wrapper cannot.
     */
    @Keep
    data class TreatmentReward(
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("treatments")
        val treatments: List<Treatment>?
    )

    /**
     * Carries its own tabs list of the same Tab type used at the top level, so tab content can
     * appear one level under a treatment. The colours are raw strings.
     */
    @Keep
    @Parcelize
    data class Treatment(
        @SerializedName("banner")
        val banner: MultiMedia?,
        @SerializedName("button_action")
        val buttonAction: TreatmentButtonAction?,
        @SerializedName("icon")
        val icon: MultiMedia?,
        @SerializedName("primary_color")
        val primaryColor: String?,
        @SerializedName("secondary_color")
        val secondaryColor: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("tabs")
        val tabs: List<Tab>?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * Unlike ButtonViewMore, this carries a button name, a bottom-sheet flag, and an is_share flag
     * paired with its ShareContent, all nullable.
     */
    @Keep
    @Parcelize
    data class TreatmentButtonAction(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_bottom_sheet")
        val isBottomSheet: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("is_share")
        val isShare: Boolean?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * desc is typed as MultiMedia, not a string, so the terms content is read through that object.
     */
    @Keep
    data class Tnc(
        @SerializedName("desc")
        val desc: MultiMedia?
    )


    /**
     * A Parcelable holder for one nullable tab_key. Having no TrackingResponse base, it carries
     * only that value when passed between screens.
     */
    @Keep
    @Parcelize
    data class AppPageSectionContentJsonParsed(
        @SerializedName("tab_key")
        val tabKey: String?
    ) : Parcelable

}
