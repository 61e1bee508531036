/*
 * Request body for a photo upload: a photo payload, its view and request ids, a submission time
 * string and a multipart flag, each sent under the snake_case key in its Gson annotation.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveSkinSnapForPhotoUploadRequestModel (
    @SerializedName("photo_byte")
    var photoByte: String? = null,

    @SerializedName("photo_view_id")
    var photoViewId: Int? = null,

    @SerializedName("request_id")
    var requestId: Int? = null,

    @SerializedName("photo_submission_dt")
    var photoSubmissionDt: String? = null,

    @SerializedName("is_multipart")
    var isMultipart: Boolean? = null
) : Parcelable
