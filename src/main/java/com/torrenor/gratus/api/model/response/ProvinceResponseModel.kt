/*
 * Carries one province record: Gson fills the nullable properties from the snake_case JSON keys,
 * and Parcelize lets it travel between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any key absent from the JSON leaves its property null, so callers must check each one.
 */
@Parcelize
class ProvinceResponseModel(@SerializedName("province_code")
                            var provinceCode: String? = null,
                            @SerializedName("province_desc")
                            var provinceDesc: String? = null,
                            @SerializedName("province_id")
                            var provinceId: Int? = null,
                            @SerializedName("province_name")
                            var provinceName: String? = null) : Parcelable
