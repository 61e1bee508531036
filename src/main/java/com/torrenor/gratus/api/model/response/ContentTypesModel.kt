/*
 * Wraps one content type id from the JSON key content_type_id; it stays null when absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentTypesModel(
        @SerializedName("content_type_id") var contentTypeId: Int? = null

) : BaseResponseModel(), Parcelable
