/*
 * Wraps a single photo_view_id number from JSON, null when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PhotoViewIdsResponseModel(

    @SerializedName("photo_view_id")
    var photoViewId: Int? = null

): BaseResponseModel(), Parcelable
