/*
 * Room row in home_contents caching one home-page section's response, keyed by section id,
 * alongside its section version and the app version name.
 */
package com.torrenor.gratus.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can persist the response column only through a type converter for
 * GetContentsForHomeResponse.
 */
@Entity(tableName = "home_contents")
data class HomeContent(
        @PrimaryKey
        @ColumnInfo(name = "app_page_section_id") val appPageSectionId: Int,
        @ColumnInfo(name = "app_page_section_version") val appPageSectionVersion: String,
        @ColumnInfo(name = "getContentsForHomeResponse") val getContentsForHomeResponse: GetContentsForHomeResponse,
        @ColumnInfo(name = "app_version_name") val appVersionName: String
)
