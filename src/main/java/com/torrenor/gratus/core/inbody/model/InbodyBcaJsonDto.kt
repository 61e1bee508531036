/*
 * Room entity for the bca table, also filled by Gson from uppercase JSON keys such as PBF and
 * WEIGHT. Rows are unique per date and time, and date is indexed for the per-date query.
 * isComplete is marked @Ignore, so it lives only in memory and is never written to the table.
 */
package com.torrenor.gratus.core.inbody.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.SerializedName

@Entity(
        tableName = "bca",
        primaryKeys = ["date", "time"],
        indices = [Index("date")]
)
data class InbodyBcaJsonDto(
        var date: String = "",
        var time: String = "",
        @SerializedName("PBF")
        var pbf: Double,
        @SerializedName("SMM")
        var smm: Double,
        @SerializedName("BFM")
        var bfm: Double,
        @SerializedName("WEIGHT")
        var weight: Double,
        @Ignore
        var isComplete: Int
) {
    /**
     * The two-argument form sets all four body measurements to 0.0 and isComplete to 1.
     */
    constructor(date: String, time: String) : this(date, time, 0.0, 0.0, 0.0, 0.0, 1)
}
