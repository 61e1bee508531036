/*
 * Carries a single tag id read from the JSON key tag_id; a missing key leaves it null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContentTagAssocFilterModel(
        @SerializedName("tag_id") var tagId: Int? = null
) : BaseResponseModel(), Parcelable
