/*
 * Maps the JSON of a home-page sections reply through Gson field names: the response carries a
 * code, a message and a result, which wraps one page whose tabs each hold a list of sections.
 * Every nested field is nullable, so a key missing from the JSON becomes null rather than a
 * default. The page, tab, section and parameter classes are Parcelable through Parcelize and
 * extend TrackingResponse; the outer response and ResponseResult are neither.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
data class GetAppPageSectionsForHomeResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult,
) : BaseResponse() {

    companion object {
        /**
         * A compile-time constant, reachable from the class name without an instance.
         */
        const val EMPTY_APP_PAGE_SECTION_VERSION = "EMPTY_APP_PAGE_SECTION_VERSION"
    }

    enum class LoadingMethodId {
        @SerializedName("0")
        NONE,

        @SerializedName("1")
        HOT,

        @SerializedName("2")
        WARM,

        @SerializedName("3")
        COLD,
    }

    /**
     * The sections arrive under the key m_APP_PAGE_SECTION, so renaming that key breaks the
     * mapping silently and the list becomes null.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Tab(
        @SerializedName("is_selected")
        val isSelected: Boolean?,
        @SerializedName("m_APP_PAGE_SECTION")
        val appPageSections: List<AppPageSection>?,
        @SerializedName("tab_id")
        val tabId: Int?,
    ) : TrackingResponse(), Parcelable

    /**
     * Each section embeds its parameters as a nested object in appPageSectionJson, not as a raw
     * string.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class AppPageSection(
        @SerializedName("app_page_id")
        val appPageId: Int?,
        @SerializedName("app_page_name")
        val appPageName: String?,
        @SerializedName("app_page_section_desc")
        val appPageSectionDesc: String?,
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
        @SerializedName("app_page_section_json")
        val appPageSectionJson: AppPageSectionJson?,
        @SerializedName("app_page_section_name")
        val appPageSectionName: String?,
        @SerializedName("app_page_section_version")
        val appPageSectionVersion: String?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("loading_method_desc")
        val loadingMethodDesc: String?,
        @SerializedName("loading_method_id")
        val loadingMethodId: LoadingMethodId?,
    ) : TrackingResponse(), Parcelable

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class AppPageSectionJson(
        @SerializedName("t_PARAMS")
        val tParams: TParams?
    ) : TrackingResponse(), Parcelable

    /**
     * Repeats the page and section ids inside the section's JSON block.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class TParams(
        @SerializedName("app_page_id")
        val appPageId: Int?,
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?
    ) : TrackingResponse(), Parcelable

    /**
     * Only the inner page object can be put into a Bundle, since this wrapper is not Parcelable.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Get_App_Page_Sections_For_Home")
        val getAppPageSectionsForHome: GetAppPageSectionsForHome?,
    )

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class GetAppPageSectionsForHome(
        @SerializedName("app_page_desc")
        val appPageDesc: String?,
        @SerializedName("app_page_id")
        val appPageId: Int?,
        @SerializedName("app_page_name")
        val appPageName: String?,
        @SerializedName("tabs")
        val tabs: List<Tab>?,
        @SerializedName("tracking_module_name")
        val trackingModuleName: String?,
    ) : TrackingResponse(), Parcelable
}
