/*
 * Holds a flat multimedia record that Gson reads from the listed JSON keys, with each value left
 * null when its key is absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This type implements Parcelable directly, not through BaseResponseModel; its five keys also
 * appear in MultimediaResponseModel, which adds nesting and tag data.
 */
@Parcelize
class MulitmediaResponseModel(

    @SerializedName("file_path")
    var filePath: String? = null,

    @SerializedName("multimedia_desc")
    var multimediaDesc: String? = null,

    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,

    @SerializedName("multimedia_name")
    var multimediaName: String? = null,

    @SerializedName("multimedia_type_id")
    var multimediaTypeId: Int? = null

) : Parcelable
