/*
 * Holds the auth and report GUIDs for a file-list request, which Gson writes under snake_case
 * keys.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads the Parcel.
 */
@Parcelize
data class GetAiBodySnapFileListFor3dImageRequest(
        @SerializedName("auth_guid")
        val authGuid: String?,

        @SerializedName("report_guid")
        val reportGuid: String?
) : BaseRequestModel(), Parcelable
