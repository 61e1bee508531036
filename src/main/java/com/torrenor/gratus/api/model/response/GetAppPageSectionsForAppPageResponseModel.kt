/*
 * Holds a Gson-parsed app page record (its id, name, description and section list) that can be
 * passed between Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these four constructor properties into the parcel, so any inherited
 * BaseResponseModel state is not carried across.
 */
@Parcelize
class GetAppPageSectionsForAppPageResponseModel(

        @SerializedName("app_page_desc")
        var appPageDesc: String? = null,

        @SerializedName("app_page_id")
        var appPageId: Int? = null,

        @SerializedName("app_page_name")
        var appPageName: String? = null,

        @SerializedName("m_APP_PAGE_SECTION")
        var appPageSection: MutableList<SectionResponseModel>? = null

) : BaseResponseModel(), Parcelable
