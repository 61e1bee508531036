/*
 * Tag ids 1241 to 1244 name aspect ratios for posts. getByValue returns the constant or null, and
 * getRatioByValue turns an id into display text.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

enum class UgcPostTagIds(val id: Int) {
    @SerializedName("1241")
    ONE_TO_ONE_RATIO(1241),

    @SerializedName("1242")
    FOUR_TO_FIVE_RATIO(1242),

    @SerializedName("1243")
    THREE_TO_TWO_RATIO(1243),

    @SerializedName("1244")
    FOUR_TO_THREE_RATIO(1244),
    ;

    companion object {
        private val VALUES = values()

        fun getByValue(id: Int): UgcPostTagIds? = VALUES.find {
            it.id == id
        }

        /**
         * Accepts null, and null or an unknown id such as 1245 yields an empty string, while 1242
         * yields "4:5".
         */
        fun getRatioByValue(id: Int?): String = when (VALUES.find { it.id == id }) {
            ONE_TO_ONE_RATIO -> "1:1"
            FOUR_TO_FIVE_RATIO -> "4:5"
            THREE_TO_TWO_RATIO -> "3:2"
            FOUR_TO_THREE_RATIO -> "4:3"
            else -> ""
        }
    }
}
