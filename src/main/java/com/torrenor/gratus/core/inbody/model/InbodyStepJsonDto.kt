/*
 * Describes one step-measurement row in the Room table "step", with walking and running counts,
 * times, calories and distances; isComplete is kept out of the table.
 */
package com.torrenor.gratus.core.inbody.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index

/**
 * **걸음 측정 데이터를 JSON 형식으로 만들기 위한 DTO **
 */
@Entity(tableName = "step", primaryKeys = ["date", "time"],
        indices = arrayOf(Index(value = ["date"]))
)
/**
 * Rows are unique per date and time pair, and the extra index on date serves lookups by day.
 */
data class InbodyStepJsonDto(
    var date: String = "",      //측정 날짜.
    var time: String = "",      //측정 시간.
    var walk: Int,
    @ColumnInfo(name = "walk_time")
    var walkTime: Int,
    @ColumnInfo(name = "walk_calories")
    var walkCalories: Int,
    @ColumnInfo(name = "walk_distance")
    var walkDistance: Int,
    var run: Int,
    @ColumnInfo(name = "run_time")
    var runTime: Int,
    @ColumnInfo(name = "run_calories")
    var runCalories: Int,
    @ColumnInfo(name = "run_distance")
    var runDistance: Int,

    @Ignore
    var isComplete: Int
) {
    // Sets all eight activity fields to 0 and isComplete to 1.
    constructor(date: String, time: String) : this(date, time, 0, 0, 0, 0, 0, 0, 0, 0, 1)
}
