/*
 * Single terms-and-conditions id, 89, which Gson writes as the string "89".
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class MemberTermAndConditionIds(val id: Int) {
    @SerializedName("89")
    PRIVACY_POLICY(89)
}
