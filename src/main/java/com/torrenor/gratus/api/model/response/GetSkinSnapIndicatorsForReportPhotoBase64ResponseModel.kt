/*
 * Carries a report photo reply, mapping the JSON keys image_format and photo onto two nullable
 * strings through Gson.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForReportPhotoBase64ResponseModel(
    @SerializedName(value = "image_format", alternate = [])
    var imageFormat: String? = null,
    @SerializedName(value = "photo", alternate = [])
    var photo: String? = null
) : BaseResponseModel()
