/*
 * Interaction tag ids; each Gson name is the constant's id written as a string.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class InteractionTagIds(val id: Int){
    @SerializedName("1249")
    LIKE(1249),
    @SerializedName("1250")
    SAVE(1250),
    @SerializedName("1251")
    COMMENT(1251),
}
