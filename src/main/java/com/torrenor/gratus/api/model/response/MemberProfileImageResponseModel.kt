/*
 * Maps a profile image response, a multimedia id plus a string value, from JSON and makes it
 * parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MemberProfileImageResponseModel(

    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,

    @SerializedName("value")
    var value: String? = null
) : Parcelable, BaseResponseModel()
