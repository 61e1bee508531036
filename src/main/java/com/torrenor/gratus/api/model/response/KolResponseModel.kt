/*
 * Maps one Kol record from JSON into two ids, a name, an update_dt string and two multimedia
 * lists, kept apart under the keys m_MULTIMEDIA and m_MULTIMEDIA_PROFILE.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both lists reuse MultimediaResponseModel, and updateDt stays a raw string with no date parsing
 * here.
 */
@Parcelize
class KolResponseModel(
    @SerializedName("content_id")
    var contentId : Int? = null,
    @SerializedName("kol_id")
    var kolId : Int? = null,
    @SerializedName("kol_name")
    var kolName : String? = null,
    @SerializedName("m_MULTIMEDIA")
    var multimedia : List<MultimediaResponseModel>? = null,
    @SerializedName("m_MULTIMEDIA_PROFILE")
    var multimediaProfile : List<MultimediaResponseModel>? = null,
    @SerializedName("update_dt")
    var updateDt : String? = null
) : BaseResponseModel()
