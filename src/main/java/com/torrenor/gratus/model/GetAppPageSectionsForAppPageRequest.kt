/*
 * Request body holding one nullable page id, which Gson writes as app_page_id; Parcelize generates
 * the Parcelable code.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetAppPageSectionsForAppPageRequest(
    @SerializedName("app_page_id")
    val appPageId: Int?
) : BaseRequestModel(), Parcelable
