/*
 * Request model carrying auth, file and report GUIDs; @SerializedName sets its snake_case JSON
 * keys, and @Parcelize makes it Parcelable so it can travel in Intents or Bundles.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetAiBodySnapFileFor3dImageRequest(
        @SerializedName("auth_guid")
        val authGuid: String?,

        @SerializedName("file_guid")
        val fileGuid: String?,

        @SerializedName("report_guid")
        val reportGuid: String?
) : BaseRequestModel(), Parcelable
