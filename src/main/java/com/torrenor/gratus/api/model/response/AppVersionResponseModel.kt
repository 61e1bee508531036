/*
 * Describes one app version record decoded by Gson, holding its name, description, device type, a
 * URL and two update flags.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The update flags are Boolean?, so an absent key gives null rather than false, and a check such
 * as isForceUpdate == true treats a missing flag as not set.
 */
@Parcelize
class AppVersionResponseModel(


    @SerializedName("app_version_desc")
    var appVersionDesc : String? = null,
    @SerializedName("app_version_id")
    var appVersionId : Int? = null,
    @SerializedName("app_version_name")
    var appVersionName : String? = null,
    @SerializedName("device_type_id")
    var deviceTypeId : Int? = null,
    @SerializedName("is_force_update")
    var isForceUpdate : Boolean? = null,
    @SerializedName("is_soft_update")
    var isSoftUpdate : Boolean? = null,
    @SerializedName("url")
    var url : String? = null
): BaseResponseModel()
