/*
 * Shaped like ContentTypesModel: one nullable content type id read from key content_type_id.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentTypesResponseModel(
        @SerializedName("content_type_id") var contentTypeId: Int? = null

) : BaseResponseModel(), Parcelable
