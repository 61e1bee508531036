/*
 * Room access to cached home contents: rows are keyed for reading by section id, section version
 * and app version name.
 */
package com.torrenor.gratus.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torrenor.gratus.model.HomeContent
import io.reactivex.Single

@Dao
interface HomeContentDao {

    /**
     * The Single emits every row matching all three values, or an empty list when none match.
     */
    @Query("SELECT * FROM home_contents WHERE app_page_section_id = :appPageSectionId AND app_page_section_version = :appPageSectionVersion AND app_version_name = :appVersionName")
    fun getHomeContentsByAppPageSectionIdAndAppPageSectionVersion(
        appPageSectionId: Int,
        appPageSectionVersion: String,
        appVersionName: String
    ): Single<List<HomeContent>>

    /**
     * A row whose primary key already exists is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(homeContent: HomeContent)
}
