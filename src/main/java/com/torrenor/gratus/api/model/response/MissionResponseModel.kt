/*
 * Maps a mission JSON object onto nullable properties with Gson, so any key missing from the
 * payload stays null. Nested missions and multimedia arrive as lists, and the object can be passed
 * between Android components in a Parcel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson calls before it fills the fields by reflection; m_MISSION reuses this type, so missions can
 * nest to any depth.
 */
@Parcelize
class MissionResponseModel(

    @SerializedName("m_MISSION")
    var mission: List<MissionResponseModel>? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,

    @SerializedName("mission_desc")
    var missionDesc: String? = null,

    @SerializedName("mission_id")
    var missionId: Int? = null,

    @SerializedName("mission_name")
    var missionName: String? = null,

    @SerializedName("status_id")
    var statusId: Int? = null

) : BaseResponseModel()
