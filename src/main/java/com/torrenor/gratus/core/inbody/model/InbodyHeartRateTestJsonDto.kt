/*
 * Maps JSON heart-rate test readings, with the rate under key HR, to heart_rate_test rows keyed by
 * date and time, so a repeated pair hits one row.
 */
package com.torrenor.gratus.core.inbody.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index

import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "heart_rate_test",
    primaryKeys = ["date", "time"],
    indices = [Index(value = ["date"])]
)
data class InbodyHeartRateTestJsonDto(
    var date: String = "",
    var time: String = "",
    @SerializedName("HR")
    var hr: Int,
    @Ignore
    var isComplete: Int
) {
    /**
     * Takes only stored columns, so hr starts at 0 and the unstored isComplete at 1.
     */
    constructor(date: String, time: String) : this(
        date,
        time,
        0,
        1
    )
}
