/*
 * Wraps the object found under the JSON key t_PARAMS in a single nullable property, which is null
 * when that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AppPageSectionJsonResponseModel(

    @SerializedName("t_PARAMS")
    var params: GetAppPageSectionsForAppPageResponseParamsModel? = null
):BaseResponseModel()
