/*
 * Group type of an item, read by Gson from JSON names "1" to "3".
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * value repeats each name as an Int, for example FINAL is 3.
 */
enum class ItemTypeGroupTypeId( val value : Int) {
    @SerializedName("1")
    TITLE(1),
    @SerializedName("2")
    EXPANDABLE(2),
    @SerializedName("3")
    FINAL(3)
}
