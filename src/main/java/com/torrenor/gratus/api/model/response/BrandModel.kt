/*
 * Holds a brand's code, id and name as decoded by Gson from snake_case keys, each null when
 * absent.
 */
package com.torrenor.gratus.api.model.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these properties, not any BaseResponseModel state.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class BrandModel(
    @SerializedName("brand_code")
    var brandCode: String? = null,

    @SerializedName("brand_id")
    var brandId: Int? = null,

    @SerializedName("brand_name")
    var brandName: String? = null
) : BaseResponseModel()
