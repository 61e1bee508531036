package com.torrenor.gratus.core.inbody.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.SerializedName

/**
 * **수면 측정 데이터를 JSON 형식으로 만들기 위한 DTO **
 */
@Entity(tableName = "sleep", primaryKeys = ["date", "time"],
        indices = arrayOf(Index(value = ["date"]))
)
data class InbodySleepJsonDto(
    var date: String = "",              //측정 날짜.
    var time: String = "",              //측정 시간.
    var sleep: String,                  //수면 타임라인 문자열
    @SerializedName("Percent")
    var percent: Int? = null,           //수면 지표 (%)

    @Ignore
    var isComplete: Int
) {
    // Room can only build rows through this constructor, since isComplete has no column, so every
    // loaded row has isComplete 1.
    constructor(date: String, time: String) : this(date, time, "", 0, 1)
}
