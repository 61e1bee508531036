package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Gson turns an unlisted source string into null rather than failing.
 */
enum class BannerSource {
    @SerializedName("alicloud") ALI_CLOUD,
    @SerializedName("youtube") YOUTUBE
}
