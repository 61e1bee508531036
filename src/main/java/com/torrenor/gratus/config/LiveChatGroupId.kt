/*
 * Chat group ids kept as strings rather than Ints; each Gson name equals the constant's value,
 * e.g. SKIN_SNAP is "9".
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class LiveChatGroupId(val value: String) {
    @SerializedName("0") GENERAL("0"),
    @SerializedName("9") SKIN_SNAP("9"),
    @SerializedName("10") GRATUS_PASS("10")
}
