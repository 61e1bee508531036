/*
 * Describes the JSON body of the class pass main page as Gson-bound Kotlin data classes, with no
 * logic of their own. Gson fills GetContentsForClassPassMainResponse, whose responseResult wraps
 * one GetContentsForClassPassMain holding every page section, and those sections nest buttons,
 * plans, treatment groups, popups and media further down. Every property is nullable, so a missing
 * or null JSON key leaves null and callers must check each level before reading deeper. Only the
 * types marked @Parcelize and extending TrackingResponse can be passed through a Bundle or Intent
 * on their own.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForClassPassMainResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * Single wrapper layer; the page content only appears under the key
     * Get_Contents_For_Class_Pass_Main, so any other key leaves getContentsForClassPassMain null.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Class_Pass_Main")
        val getContentsForClassPassMain: GetContentsForClassPassMain?
    )

    /**
     * Holds one object per page section; each section is parsed independently, so one missing
     * section does not affect the others.
     */
    @Keep
    data class GetContentsForClassPassMain(
        @SerializedName("app_page_id")
        val appPageId: Int?,
        @SerializedName("app_page_sections")
        val appPageSections: AppPageSections?,
        @SerializedName("class_plan_intro_section")
        val classPlanIntroSection: ClassPlanIntroSection?,
        @SerializedName("faq_section")
        val faqSection: FaqSection?,
        @SerializedName("kv")
        val kv: Kv?,
        @SerializedName("lead_in_section")
        val leadInSection: LeadInSection?,
        @SerializedName("metadata")
        val metadata: Metadata?,
        @SerializedName("referral_section")
        val referralSection: ReferralSection?,
        @SerializedName("select_plan_section")
        val selectPlanSection: SelectPlanSection?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("treatment_intro_section")
        val treatmentIntroSection: TreatmentIntroSection?
    )

    /**
     * Carries one Int per section key, reusing the section names of GetContentsForClassPassMain
     * plus seo, which has no matching section object there; the numbers are kept as sent and not
     * interpreted here.
     */
    @Keep
    data class AppPageSections(
        @SerializedName("class_plan_intro_section")
        val classPlanIntroSection: Int?,
        @SerializedName("faq_section")
        val faqSection: Int?,
        @SerializedName("kv")
        val kv: Int?,
        @SerializedName("lead_in_section")
        val leadInSection: Int?,
        @SerializedName("referral_section")
        val referralSection: Int?,
        @SerializedName("select_plan_section")
        val selectPlanSection: Int?,
        @SerializedName("seo")
        val seo: Int?,
        @SerializedName("treatment_intro_section")
        val treatmentIntroSection: Int?
    )

    @Keep
    data class ClassPlanIntroSection(
        @SerializedName("image_1")
        val image1: MultiMedia?,
        @SerializedName("image_2")
        val image2: MultiMedia?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * faqs may be null or empty, and tnc is a single Tnc object rather than a list.
     */
    @Keep
    data class FaqSection(
        @SerializedName("faqs")
        val faqs: List<Faq>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("tnc")
        val tnc: Tnc?
    )

    @Keep
    data class Kv(
        @SerializedName("background_image")
        val backgroundImage: MultiMedia?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?
    )

    @Keep
    data class LeadInSection(
        @SerializedName("desc")
        val desc: String?
    )

    /**
     * All six values are plain strings copied from the meta_ and og_ keys, with no parsing of
     * their contents.
     */
    @Keep
    data class Metadata(
        @SerializedName("meta_description")
        val metaDescription: String?,
        @SerializedName("meta_keywords")
        val metaKeywords: String?,
        @SerializedName("meta_title")
        val metaTitle: String?,
        @SerializedName("og_description")
        val ogDescription: String?,
        @SerializedName("og_image")
        val ogImage: String?,
        @SerializedName("og_title")
        val ogTitle: String?
    )

    /**
     * buttonShare and buttonLogin share the ButtonShare type, so both carry share flags and an
     * optional ShareContent.
     */
    @Keep
    data class ReferralSection(
        @SerializedName("button_share")
        val buttonShare: ButtonShare?,
        @SerializedName("button_login")
        val buttonLogin: ButtonShare?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * buttonActionBeforeSelect and buttonRedirect reuse ButtonAction, the same type each Plan
     * carries, while remarks is typed as MultiMedia.
     */
    @Keep
    data class SelectPlanSection(
        @SerializedName("button_action_before_select")
        val buttonActionBeforeSelect: ButtonAction?,
        @SerializedName("plans")
        val plans: List<Plan>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("button_redirect")
        val buttonRedirect: ButtonAction?,
        @SerializedName("remarks")
        val remarks: MultiMedia?
    )

    /**
     * Used both directly on the page and nested inside ButtonShare. Parcelize writes only the five
     * constructor properties, so anything held by TrackingResponse is not put in the parcel.
     */
    @Keep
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
    ) : TrackingResponse(), Parcelable

    /**
     * The page's treatment list is two levels deep: groups, then each group's treatments.
     */
    @Keep
    data class TreatmentIntroSection(
        @SerializedName("groups")
        val groups: List<Group>?
    )

    /**
     * One question and answer pair, Parcelable so a single item can be handed to another screen.
     */
    @Keep
    @Parcelize
    data class Faq(
        @SerializedName("answer")
        val answer: String?,
        @SerializedName("question")
        val question: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Flat record of content and multimedia fields; url is a string and is not checked as a link
     * here.
     */
    @Keep
    @Parcelize
    data class Tnc(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("display_seq_multimedia")
        val displaySeqMultimedia: Int?,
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

    /**
     * Not Parcelable, unlike the Treatment items it holds, so a whole Group cannot be put in a
     * Bundle directly.
     */
    @Keep
    data class Group(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("treatments")
        val treatments: List<Treatment>?
    )

    /**
     * Nests MultiMedia and Popup; the generated Parcelable code writes and reads these nested
     * values too, so their types must be ones Parcelize can handle.
     */
    @Keep
    @Parcelize
    data class Treatment(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_id_ref")
        val contentIdRef: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("gratus_credit_display")
        val gratusCreditDisplay: String?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("popup")
        val popup: Popup?
    ) : TrackingResponse(), Parcelable

    /**
     * isEnabled on the plan is separate from isEnabled inside buttonAction; both are nullable
     * Booleans, so null must be treated as neither true nor false by callers.
     */
    @Keep
    @Parcelize
    data class Plan(
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("name")
        val name: String?
    ) : TrackingResponse(), Parcelable

    /**
     * itemTypes lists the item, price type and qty entries tied to this button, and isAddToCart,
     * isEnabled and isShow are independent nullable flags.
     */
    @Keep
    @Parcelize
    data class ButtonAction(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * A titled list of Tab entries, each with its own media.
     */
    @Keep
    @Parcelize
    data class Popup(
        @SerializedName("tabs")
        val tabs: List<Tab>?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Like ButtonAction but with isShare and an embedded ShareContent instead of add-to-cart data.
     */
    @Keep
    @Parcelize
    data class ButtonShare(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_share")
        val isShare: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable


    /**
     * qty is a nullable Int, so a missing quantity arrives as null rather than zero.
     */
    @Keep
    @Parcelize
    data class ItemType(
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?

    ) : TrackingResponse(), Parcelable

    /**
     * Leaf type of Popup; only its title and mainMedia are stored.
     */
    @Keep
    @Parcelize
    data class Tab(
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse(), Parcelable
}
