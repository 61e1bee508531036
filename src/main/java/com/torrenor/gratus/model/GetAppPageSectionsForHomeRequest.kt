/*
 * Holds a nullable page id sent under app_page_id; Parcelize lets the request travel inside an
 * Intent or Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetAppPageSectionsForHomeRequest(

    @SerializedName("app_page_id")
    val appPageId: Int?
) : BaseRequestModel(), Parcelable
