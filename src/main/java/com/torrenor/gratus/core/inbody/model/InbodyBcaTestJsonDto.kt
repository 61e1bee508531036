/*
 * Maps one reading to a Room table row and, through Gson, to uppercase JSON keys such as PBF and
 * WEIGHT.
 */
package com.torrenor.gratus.core.inbody.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index

import com.google.gson.annotations.SerializedName

/**
 * Date plus time forms the key, so each pair identifies at most one row.
 */
@Entity(tableName = "bca_test", primaryKeys = ["date", "time" ], indices = [Index(value = ["date"])])
data class InbodyBcaTestJsonDto(
        var date: String = "",
        var time: String = "",
        @SerializedName("PBF") var pbf: Double,
        @SerializedName("SMM") var smm: Double,
        @SerializedName("BFM") var bfm: Double,
        @SerializedName("WEIGHT") var weight: Double,
        @Ignore var isComplete: Int
   ){

    /**
     * Zeroes every measurement and sets isComplete to 1, a field Room never stores.
     */
    constructor(date: String, time: String) : this(date, time, 0.0, 0.0, 0.0, 0.0, 1) {

    }
   }
